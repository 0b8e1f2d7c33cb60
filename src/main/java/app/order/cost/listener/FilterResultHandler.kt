/*
 * Replaces the activity's filtered service orders with each list it receives, refreshes the
 * screen, and ticks the filter checkbox only when the new list is non-empty.
 */
package app.order.cost.listener

import com.mitara.slms.bean.ServiceOrder
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class FilterResultHandler(    private val activity: ServiceOrderManagerActivity
) : (List<ServiceOrder>) -> Unit {
    override fun invoke(items: List<ServiceOrder>) {
        activity.viewModel.filterItems.clear() // 清空筛选结果列表
        activity.viewModel.filterItems.addAll(items) // 添加当前符合条件的数据
        activity.refresh()
        activity.setRefreshing(true)
        // 同步更新筛选器状态指示器
        activity.bind.checkboxSelectorFilter.isChecked = !activity.viewModel.filterItems.isNullOrEmpty()
    }
}
