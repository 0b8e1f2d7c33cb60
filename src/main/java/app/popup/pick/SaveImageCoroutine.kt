/*
 * flowOn moves the bitmap loading onto the IO dispatcher, while the collector and its toasts run
 * in the caller's context. catch handles only upstream failures, not errors thrown while
 * collecting.
 */
package app.popup.pick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 保存图片协程：按 url 取得 Bitmap 流，在 IO 线程执行，结果交给 SaveResultCollector 处理。
 */
class SaveImageCoroutine(
    private val request: SaveRequest
) {
    suspend fun run() {
        flow(PhotoAlbumBitmapLoader(request.url))
            .flowOn(Dispatchers.IO)
            .catch(SavePhotoAlbumErrorHandler())
            .collect(SaveResultCollector())
    }
}
