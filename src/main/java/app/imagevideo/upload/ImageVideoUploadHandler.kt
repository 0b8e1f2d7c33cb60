/*
 * Uploads picked media files and appends the results to an ImageVideoView. Paths are resolved
 * first on the caller's thread. The uploads then run concurrently on the IO dispatcher inside the
 * view's scope, and the adapter is updated on Main.
 */
package app.imagevideo.upload

import app.picker.getMediaPath
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.launchRequest as asyncAction
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.view.imageVideo.ImageVideoView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ImageVideoUploadHandler(private val view: ImageVideoView) :
    (List<LocalMedia>) -> Unit {
    override fun invoke(p1: List<LocalMedia>) {
        val filePaths = p1.map { media ->
            getMediaPath(media)
        }
        getViewScope(view).asyncAction(view.context) {
            // uploads all files in parallel and keeps the data of the successful ones
            val uploaded = withContext(Dispatchers.IO) {
                val httpResponses = filePaths.map { filePath ->
                    async {
                        view.helper.executeUpload(
                            filePath,
                            UploadProgressCallback
                        )
                    }
                }.awaitAll()
                // Failed responses are dropped, so with three files and one failure, two items are
                // added; a successful response with null data throws here.
                httpResponses.filter { it.isSuccessful }.map { it.data!! }.toList()
            }
            withContext(Dispatchers.Main) {
                // When no upload succeeded, the adapter and views stay unchanged.
                if (!uploaded.isNullOrEmpty()) {
                    view.adapter.addItems(uploaded)
                    view.adapter.notifyDataSetChanged()
                    view.refreshViews()
                }
            }
        }
    }
}
