/*
 * Stores a new search keyword, resets paging and starts a refresh, in the same order as
 * FilterResultCallback.
 */
package app.branelix.customform.list.handlers

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class KeywordChangedFunction(
    private val activity: CustomFormListActivity
) : Function1<String?, Unit> {
    override fun invoke(keyword: String?) {
        activity.viewModel.keyword = keyword
        activity.resetPaging()
        activity.setRefreshing(true)
    }
}
