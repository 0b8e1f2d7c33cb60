/*
 * Removes one child from llViews, renumbers the children that remain and refreshes the switch list
 * visibility.
 */
package app.dc.form.sendworkorder

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class RemoveChildViewAction(
    private val listView: SendWorkOrderListView,
    private val child: SendWorkOrderChildView
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        listView.binding.llViews.removeView(child)
        // 当有View被删除时，需要重置顺序数字
        val childCount = listView.binding.llViews.childCount
        // Removing the second of three children retitles the rest 1 and 2. Every child here must
        // be a SendWorkOrderChildView, or the cast throws.
        for (index in 0 until childCount) {
            val sendWorkOrderChildView = listView.binding.llViews.getChildAt(index) as SendWorkOrderChildView
            // index 从0开始，设置标题需要先自增
            sendWorkOrderChildView.setTitle(index + 1)
        }

        listView.updateSwitchListVisibility()
    }
}
