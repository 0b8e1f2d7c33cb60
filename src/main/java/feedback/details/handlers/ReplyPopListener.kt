/*
 * Implements ReplyPop's submit callback for the details activity by starting the auto-refresh of
 * the activity's refresh layout through its binding.
 */
package feedback.details.handlers

import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import com.mitara.slms.ui.feedback.popup.ReplyPop

class ReplyPopListener(private val activity: FeedBackDetailsActivity) : ReplyPop.SubmitListener {
    override fun onSubmit() {
        // A submitted reply reloads the details.
        FeedBackDetailsActivity.getBinding(activity).refreshLayout.autoRefresh()
    }

}
