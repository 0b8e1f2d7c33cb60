/*
 * Replaces the view model's filter conditions with the chosen list, shows loading, starts a
 * refresh and updates the filter icon's selected state.
 */
package app.followup.list.handlers

import com.mitara.slms.bean.Cond as FollowRecordsBean
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity

class FilterListCallback(
    private val activity: AllFollowUpRecordsActivity
) : Function1<List<FollowRecordsBean>, Unit> {
    override fun invoke(it: List<FollowRecordsBean>) {
        // Clearing then adding all keeps the same conditions list while replacing its contents.
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(it)
        activity.showLoading()
        activity.setRefreshing(true)
        // An empty selection deselects the icon.
        activity.vb.ivFiltrate.isSelected = !activity.viewModel.conditions.isEmpty()
    }
}
