/*
 * Sends the reply for the popup's feedback id through stateHolder. It notifies the listener on
 * success or shows the response message otherwise, and dismisses the popup in both cases.
 */
package app.feedback.reply

import com.mitara.slms.ui.feedback.popup.ReplyPop
import com.mitara.base.ext.showToast

suspend fun ReplyPop.replyFeedbackContinuation(
    content: String,
    isGood: Any?,
    isProcessed: Boolean?
) {
    val res = stateHolder.replyFeedback(feedbackInfo?.id, content, isGood, isProcessed)
    if (res.isSuccessful) listener?.onSubmit() else showToast(res.msg)
    dismiss()
}
