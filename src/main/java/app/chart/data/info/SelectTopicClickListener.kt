/*
 * Opens a topic selection popup seeded with the view model's setting id, its current topics and
 * the fragment's dataLoaded flag. On confirm, it writes the chosen topics and the multi-select
 * flag back, then asks the view model to update.
 */
package app.chart.data.info

import android.view.View
import app.chart.data.title.PopupEmptyCallback
import com.mitara.base.ext.showPopupAnchored
import com.mitara.slms.ui.chart.info.ChartEvaluationFragment
import com.mitara.slms.ui.chart.info.popup.selectTopic.SelectTopicPopupView

class SelectTopicClickListener(private val fragment: ChartEvaluationFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val popup = SelectTopicPopupView(fragment.requireContext())
        val state = popup.selectionState
        state.settingId = fragment.viewModel.settingId
        // Cleared first so the popup starts from exactly the current topics.
        state.selectedTopics.clear()
        state.selectedTopics.addAll(fragment.viewModel.topicList)
        state.includeDeleted = fragment.dataLoaded
        // The chosen topics replace the old list rather than being appended before updateInfo
        // runs.
        popup.confirmCallback = { _, multiSelect, selected ->
            fragment.viewModel.topicList.clear()
            fragment.viewModel.topicList.addAll(selected)
            fragment.dataLoaded = multiSelect
            fragment.viewModel.updateInfo()
        }
        popup.showPopupAnchored(anchor = v, callback = PopupEmptyCallback())
    }
}
