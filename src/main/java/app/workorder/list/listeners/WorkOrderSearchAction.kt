/*
 * Follows the same steps as the refresh action: it saves the keyword to the view model first, then
 * shows loading and turns refreshing on.
 */
package app.workorder.list.listeners

import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 关键词搜索动作
 */
class WorkOrderSearchAction(private val activity: WorkOrderManagerActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.viewModel.keyword = keyword
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
