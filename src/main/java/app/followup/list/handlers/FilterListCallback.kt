package app.followup.list.handlers

import com.mitara.slms.bean.FollowRecordsBean
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import kotlin.jvm.functions.Function1

class FilterListCallback(
    private val activity: AllFollowUpRecordsActivity
) : Function1<List<FollowRecordsBean>, Unit> {
    /**
     * Replaces the shown records with the filtered list; an empty list clears them.
     */
    override fun invoke(it: List<FollowRecordsBean>) {
        activity.viewModel.records.clear()
        activity.viewModel.records.addAll(it)
        activity.showLoading()
        activity.setRefreshing(true)
        // The filter icon shows as selected only while records remain after filtering.
        activity.vb.ivFiltrate.isSelected = !activity.viewModel.records.isEmpty()
    }
}
