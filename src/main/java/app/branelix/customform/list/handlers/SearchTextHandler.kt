/*
 * Stores new search text, null included, as the view model keyword, then resets paging before
 * turning refreshing on.
 */
package app.branelix.customform.list.handlers

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

/**
 * Handles search text change events.
 */
class SearchTextHandler(
    private val activity: CustomFormListActivity
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        activity.viewModel.keyword = text
        activity.resetPaging()
        activity.setRefreshing(true)
    }
}
