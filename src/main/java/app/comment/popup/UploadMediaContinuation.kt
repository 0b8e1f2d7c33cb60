/*
 * Resolves the picked item's local path and uploads it through commentRequester, returning the raw
 * response so the caller can check isSuccessful.
 */
package app.comment.popup

import app.picker.getMediaPath
import app.update.api.LongTripleNoop
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.comment.popup.CommentPopup

suspend fun CommentPopup.uploadMediaContinuation(media: LocalMedia): ApiResponse<*> {
    val mediaPath = getMediaPath(media)
    return commentRequester.executeUpload(mediaPath, LongTripleNoop)
}
