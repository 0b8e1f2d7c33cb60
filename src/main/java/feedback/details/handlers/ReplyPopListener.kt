package feedback.details.handlers

import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import com.mitara.slms.ui.feedback.popup.ReplyPop

class ReplyPopListener(private val activity: FeedBackDetailsActivity) : ReplyPop.SubmitListener {
    override fun onSubmit() {
        // Submitting shows the replyPop held in the activity's binding.
        FeedBackDetailsActivity.getBinding(activity).replyPop.show()
    }

}
