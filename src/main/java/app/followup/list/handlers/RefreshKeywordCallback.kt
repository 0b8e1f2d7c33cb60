/*
 * Stores the keyword, with null as an empty string, shows multiTypeLayout2's child at index 1 when
 * that layout exists, and starts a refresh.
 */
package app.followup.list.handlers

import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity

class RefreshKeywordCallback(
    private val activity: AllFollowUpRecordsActivity
)  :Function1<String?, Unit>{
    override fun invoke(it: String?) {
        activity.viewModel.searchKeyword = it.orEmpty()
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
