/*
 * Handles the result of closing a feedback, reaching the activity through the confirm action's
 * listener. It first dismisses loading. On success, it shows layout child 0 and refreshes the
 * details. Otherwise, it shows child 3 and toasts the response message.
 */
package feedback.details.handlers

import androidx.lifecycle.Observer
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity

@Suppress("UNCHECKED_CAST")
class ResponseObserver<T>(private val action: CloseFeedbackClickListener.CloseConfirmAction) : Observer<Any> {

    override fun onChanged(any: Any) {
        // The cast is unchecked for T and throws if the value is not an ApiResponse.
        any as ApiResponse<T>
        action.listener.activity.dismissLoading()
        if (any.isSuccessful) {
            action.listener.activity.multiTypeLayout?.showChildAt(0)
            FeedBackDetailsActivity.getBinding(action.listener.activity).refreshLayout.autoRefresh()
        } else {
            action.listener.activity.multiTypeLayout?.showChildAt(3)
            any.msg.toast()
        }
    }
}
