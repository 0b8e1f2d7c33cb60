/*
 * Each time it is invoked, copies the text currently in the searchText view into secondSearchText,
 * so both views show the same search input.
 */
package app.workorder.list.data

import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 搜索框文本同步回调 - invoke(String?) 把输入框文本同步到关键字显示控件
 */
internal class SearchTextSyncCallback(
    private val activity: WorkOrderManagerActivity
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        activity.bind.secondSearchText.text = activity.bind.searchText.text
    }
}
