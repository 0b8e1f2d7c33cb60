/*
 * Uploads picked media off the main thread, then hands the uploaded files to comment submission on
 * the main thread.
 */
package app.comment.popup

import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.ui.comment.popup.CommentPopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CommentPopup.addAnnexContinuation(result: List<LocalMedia>, handler: CoroutineExceptionHandler) {
    val fileList = withContext(Dispatchers.IO) {
                loadAnnexFilesContinuation(result, handler)
            }
    // Switching back to Main is needed because submission touches the popup's UI.
    withContext(Dispatchers.Main) {
                showAnnexListContinuation(fileList)
            }
}
