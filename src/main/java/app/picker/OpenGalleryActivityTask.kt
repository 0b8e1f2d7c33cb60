/*
 * Stores the gallery options for an activity and runs them later as a no-argument function, which
 * fits the block that the permission callbacks take. The options cover the image engine, selection
 * limits, camera entry, original-image control, GIF support, compression, crop, language and
 * orientation.
 */
package app.picker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlin.jvm.functions.Function0

/**
 * activity open gallery
 */
internal class OpenGalleryActivityTask(
    private val activity: FragmentActivity,
    private val engine: ImageEngine,
    private val chooseMode: Int,
    private val isCamera: Boolean,
    private val maxSelectNum: Int,
    private val minSelectNum: Int,
    private val cameraTheme: CameraThemeConfig?,
    private val isOriginalControl: Boolean,
    private val compress: CompressConfig?,
    private val crop: CropConfig?,
    private val isGif: Boolean,
    private val language: Int,
    private val requestedOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia>
) : Function0<Unit> {
    /**
     * Each call makes a new PictureSelector for the activity. openGallery applies every stored
     * option in constructor order, and forResult sends the chosen media to resultListener.
     */
    override fun invoke() {
        openGallery(
            PictureSelector.create(activity),
            engine, chooseMode, isCamera, maxSelectNum, minSelectNum, cameraTheme,
            isOriginalControl, compress, crop, isGif, language, requestedOrientation
        ).forResult(resultListener)
    }
}
