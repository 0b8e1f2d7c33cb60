/*
 * Saves the comment text, then, once ensureSuccessful returns, runs the success steps on the main
 * thread.
 */
package app.comment.popup

import com.mitara.slms.ui.comment.popup.CommentPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommentPopup.addCommentContinuation(uidList: List<String>, contents: List<String>, isCustomerVisible: Boolean) {
    // This call runs on the caller's dispatcher; only the success steps switch threads.
    val response = commentStore.saveComment(uidList, contents, isCustomerVisible, null)
    ensureSuccessful(response)
    withContext(Dispatchers.Main) {
                addCommentSuccessContinuation()
            }
}
