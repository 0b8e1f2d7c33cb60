/*
 * After a successful save, notifies the user, resets input, refreshes the list and closes.
 */
package app.comment.popup

import com.mitara.slms.ui.comment.popup.CommentPopup
import com.mitara.base.ext.showToast

fun CommentPopup.addCommentSuccessContinuation() {
    showToast("提交成功")
    clearInput()
    refreshCommentListCallback.invoke()
    closeAfterSubmit()
}
