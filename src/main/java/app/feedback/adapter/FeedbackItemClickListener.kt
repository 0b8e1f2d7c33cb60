/*
 * Handles a tap on a feedback row. The first tap marks the item read and refreshes its row, and
 * every tap then goes to the delegate's itemClick.
 */
package app.feedback.adapter

import android.view.View
import com.mitara.slms.bean.FeedbackListData

class FeedbackItemClickListener(
    private val delegate: FeedbackItemDelegate,
    private val feedback: FeedbackListData,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!feedback.read) {
            feedback.read = true
            delegate.adapter.notifyItemChanged(position)
        }
        delegate.itemClick(v, feedback, position)
    }
}
