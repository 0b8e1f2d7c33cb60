/*
 * Handles a tap on a topic row by flipping its select flag and keeping the popup's shared
 * selectedTopics list in step: the topic is added when it becomes selected and removed when it is
 * cleared. The contains checks prevent duplicate entries. Afterwards the confirm text is refreshed
 * and only the row at position is redrawn.
 */
package app.evaluation.topic

import android.view.View
import com.mitara.slms.bean.TopicListData
import com.mitara.slms.ui.chart.info.popup.selectTopic.SelectTopicPopupView

class TopicSelectClickListener(
    val popup: SelectTopicPopupView,
    val topic: TopicListData,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        topic.select = !topic.select

        if (topic.select) {
            if (!popup.selectionState.selectedTopics.contains(topic)) {
                popup.selectionState.selectedTopics.add(topic)
            }
        } else {
            if (popup.selectionState.selectedTopics.contains(topic)) {
                popup.selectionState.selectedTopics.remove(topic)
            }
        }

        popup.updateConfirmText()
        popup.adapter.notifyItemChanged(position)
    }
}
