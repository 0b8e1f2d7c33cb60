/*
 * Uploads each picked media item concurrently, waits for all of them, and keeps the data of
 * successful responses only.
 */
package app.comment.popup

import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.comment.popup.CommentPopup
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun CommentPopup.loadAnnexFilesContinuation(result: List<LocalMedia>, handler: CoroutineExceptionHandler): List<Any> {
    val list = ArrayList<Any>()
    // Holds one pending upload per picked item, in pick order.
    val asyncList = ArrayList<Deferred<ApiResponse<*>>>()
    // Upload all picked files in parallel and wait for every response
    val responses = coroutineScope {
            for (media in result) {
                val async = async(handler) {
                    uploadMediaContinuation(media)
                }
                asyncList.add(async)
            }
            // awaitAll returns responses in the same order as the picked media.
            asyncList.awaitAll()
        }
    // Failed uploads are skipped, so three picks with one failure give two files; an empty pick
    // list gives an empty list.
    for (response in responses) {
        if(response.isSuccessful){
            list.add(response.data!!)
        }

    }
    return list.toList()
}
