/*
 * Closes a feedback once the user confirms. A click shows a confirmation dialog. The dialog's
 * confirm action switches the layout to child 1, calls finishFeedback on the view model's
 * repository, and passes the result to a ResponseObserver bound to that action.
 */
package feedback.details.handlers

import android.view.View
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity

class CloseFeedbackClickListener(val activity: FeedBackDetailsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.showConfirmDialog(
            content = "关闭后，用户将不能再追加反馈",
            confirm = "确定关闭",
            onConfirm = CloseConfirmAction(this)
        )
    }

    class CloseConfirmAction(val listener: CloseFeedbackClickListener) : (View) -> Unit{
        override fun invoke(v: View) {
            listener.activity.multiTypeLayout?.showChildAt(1)
            val viewModel = listener.activity.viewModel
            // feedbackId must be set by this point, because the !! throws if it is null.
            requestLiveData { viewModel.repository.finishFeedback(viewModel.feedbackId!!) }
                .observe(listener.activity, ResponseObserver<Any?>(this))
        }
    }
}
