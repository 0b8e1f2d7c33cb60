/*
 * Opens a topic-selection popup seeded from the fragment's view model. On each check change it
 * writes the chosen topics and the not-checked flag back to the fragment and reloads the data.
 */
package app.branelix.chart.evaluation

import android.view.View
import app.popup.callback.PopupCallback
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.chart.info.ChartEvaluationFragment
import com.mitara.slms.ui.chart.info.popup.selectTopic.SelectTopicPopupView
import common.ext.showSelectTopic

class TopicSelectClickListener(private val fragment: ChartEvaluationFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        SelectTopicPopupView(fragment.requireContext()).apply {
            topicAdapter.topic = fragment.viewModel.topic
            // Clearing first means only the view model's current selection is checked, whatever
            // the adapter held before.
            topicAdapter.checkedTopic.clear()
            topicAdapter.checkedTopic.addAll(fragment.viewModel.selectedTopics)
            topicAdapter.notGerChecked = fragment.topicNotChecked

            onCheckChangedListener = { _, check, checked ->
                fragment.viewModel.selectedTopics.apply {
                    // The selection list is replaced in place rather than reassigned, so the view
                    // model keeps the same list object.
                    clear()
                    addAll(checked)
                }
                fragment.topicNotChecked = check

                fragment.viewModel.loadData()
            }
        }.apply {
            showSelectTopic(
                srcView = v,
                disRefresh = EmptyDismissListener()
            )
        }
    }

    /**
     * 空解除监听
     */
    private class EmptyDismissListener : PopupCallback() {
        /**
         * Does nothing, so dismissing this popup leaves the fragment's checkbox state untouched.
         */
        override fun resetCheckBox(popupView: BasePopupView?) {
        }
    }
}
