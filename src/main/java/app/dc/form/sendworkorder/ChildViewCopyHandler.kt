/*
 * Fills the owner's child from the row before the last in llViews, copying its layout data and
 * service address; the context and throwable passed to invoke are ignored.
 */
package app.dc.form.sendworkorder

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import kotlin.coroutines.CoroutineContext

class ChildViewCopyHandler(private val owner: AddChildClickAction): (CoroutineContext, Throwable) -> Unit {
    override fun invoke(p1: CoroutineContext, p2: Throwable) {
        //参考上一条数据赋值
        val index = owner.listView.binding.llViews.childCount - 2
        // The last child is skipped; with fewer than two children the index is negative,
        // getChildAt returns null and nothing is copied.
        val view = owner.listView.binding.llViews.getChildAt(index)
         if (view is SendWorkOrderChildView){
             owner.child.apply {
                 copyLayoutData(view.dynamicPartLayout)
                 customerAddressInfo = view.customerAddressInfo //服务地址
             }
         }
    }
}
