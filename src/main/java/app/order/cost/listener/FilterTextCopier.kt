/*
 * Callback for submitted text that ignores its argument and copies searchText1's text into
 * searchText2.
 */
package app.order.cost.listener

import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

/**
 * 输入框文本提交
 */
class FilterTextCopier(private val activity: ServiceOrderManagerActivity) : Function1<String, Unit> {
    override fun invoke(text: String) {
        activity.bind.searchText2.text = activity.bind.searchText1.text
    }
}
