/*
 * Coroutine exception handler that copies the dynamic part layout and customer address from the
 * second-to-last list row into the holder's child.
 */
package app.serviceorder.sendworkorder.listeners

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import kotlin.coroutines.CoroutineContext

/**
 * 收到异常时，将倒数第二个子项的动态布局与客户地址信息复制给当前子项。
 */
class ChildViewBinder(private val holder: ChildHolder) : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, throwable: Throwable) {
        val parentLayout = holder.listView.bind.llViews
        // With fewer than two rows the index is negative, so getChildAt returns null and the type
        // check skips the copy.
        val lastChild = parentLayout.getChildAt(parentLayout.childCount - 2)
        if (lastChild is SendWorkOrderChildView) {
            holder.child.setDynamicPartLayout(lastChild.getDynamicPartLayout())
            holder.child.setCustomerAddressInfo(lastChild.getCustomerAddressInfo())
        }
    }
}
