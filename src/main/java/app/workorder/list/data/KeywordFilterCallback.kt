/*
 * Stores a keyword on the activity's view model, then shows the loading indicator and starts a
 * refresh of the list.
 */
package app.workorder.list.data

import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 关键字回调 - invoke(String?) 写入 viewModel.keyword 后显示加载并刷新
 */
internal class KeywordFilterCallback(
    private val activity: WorkOrderManagerActivity
) : (String?) -> Unit {
    /**
     * The keyword is stored before the refresh starts, so the new value is already set when
     * loading begins; a null value is stored as is.
     */
    override fun invoke(s: String?) {
        activity.viewModel.keyword = s
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
