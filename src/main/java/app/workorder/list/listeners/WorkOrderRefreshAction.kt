/*
 * Stores a keyword on the work order list view model, then shows loading and sets the list
 * refreshing, in that order.
 */
package app.workorder.list.listeners

import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/** 更新关键词后重新加载列表 */
class WorkOrderRefreshAction(private val activity: WorkOrderManagerActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.viewModel.keyword = keyword
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
