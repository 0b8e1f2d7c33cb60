/*
 * Produces one bitmap for a picked photo and emits it to the collector. String paths and files are
 * decoded locally first. If decoding throws, they fall back to the shared image request pipeline,
 * and any other resource type goes straight to that pipeline.
 */
package app.popup.pick

import android.graphics.Bitmap
import com.mitara.base.ext.CommonUtils as SafeParcelReader
import app.image.ImageRequest
import app.image.RequestOptionsInit
import com.mitara.base.BaseApp
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class PhotoAlbumBitmapLoader(private val resource: Any) : FileBitmapLoader {
    override suspend fun load(collector: FlowCollector<Bitmap>) {
        // Local paths are decoded directly; anything else, or a failed decode, goes through the image loader
        collector.emit(
            when (resource) {
                is String -> try {
                    SafeParcelReader.decodeBitmap(resource)
                } catch (e: Throwable) {
                    // Any Throwable from the local decode, including errors as well as exceptions,
                    // leads here with the original string.
                    ImageRequest(BaseApp.getApp()).also(RequestOptionsInit).load(resource).loadBitmap()
                }
                is File -> try {
                    SafeParcelReader.decodeBitmap(resource.absolutePath)
                } catch (e: Throwable) {
                    // The File itself, not its path, is handed to the image loader.
                    ImageRequest(BaseApp.getApp()).also(RequestOptionsInit).load(resource).loadBitmap()
                }
                else -> ImageRequest(BaseApp.getApp()).also(RequestOptionsInit).load(resource).loadBitmap()
            }
        )
    }
}
