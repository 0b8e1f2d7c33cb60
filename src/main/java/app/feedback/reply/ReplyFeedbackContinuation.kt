package app.feedback.reply

import com.mitara.slms.ui.feedback.popup.ReplyPop
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

suspend fun ReplyPop.replyFeedbackContinuation(
    content: String,
    isGood: Any?,
    isProcessed: Boolean?
) {
    val res = stateHolder.replyFeedback(feedbackInfo?.id, content, isGood, isProcessed)
    // On failure the message is shown before dismissing; the popup closes in both cases.
    if (res.isSuccessful()) listener?.onSubmit() else OooOOOO.o00o00(res.msg, 0, 2)
    dismiss()
}
