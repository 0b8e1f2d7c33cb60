/*
 * Removes a row, renumbers the remaining rows from 1 in layout order, then updates the switch list
 * visibility.
 */
package app.serviceorder.sendworkorder.listeners

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderChildView
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

/**
 * 移除子项操作（封装视图移除 + 标题刷新逻辑）
 */
class RemoveChildAction(
    private val listView: SendWorkOrderListView,
    private val child: SendWorkOrderChildView
) : (View) -> Unit {
    override fun invoke(view: View) {
        val llViews = listView.binding.llViews
        llViews.removeView(child)
        var index = 0
        // Every child must be a SendWorkOrderChildView or the cast throws. For example, removing
        // the second of three rows retitles the other two 1 and 2.
        for (i in 0 until llViews.childCount) {
            val itemView = llViews.getChildAt(i) as SendWorkOrderChildView
            index++
            itemView.setTitle(index)
        }
        listView.updateSwitchListVisibility()
    }
}
