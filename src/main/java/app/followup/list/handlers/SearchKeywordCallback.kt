/*
 * Same steps as RefreshKeywordCallback: stores the keyword, null as empty, shows child 1 of
 * multiTypeLayout2 if present, and starts a refresh.
 */
package app.followup.list.handlers

import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity

class SearchKeywordCallback(
    private val activity: AllFollowUpRecordsActivity
) :Function1<String?, Unit>{
    override fun invoke(it: String?) {
        activity.viewModel.searchKeyword = it.orEmpty()
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
