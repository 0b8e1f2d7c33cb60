/*
 * Stores everything needed to open the camera from a fragment and runs it later as a no-argument
 * function. That is the shape of block that PermissionRequestHandler and PermissionRequestFallback
 * take.
 */
package app.picker

import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlin.jvm.functions.Function0

/**
 * fragment open camera
 */
internal class OpenCameraFragmentTask(
    private val fragment: Fragment,
    private val chooseMode: Int,
    private val cameraTheme: CameraThemeConfig?,
    private val compress: CompressConfig?,
    private val crop: CropConfig?,
    private val language: Int,
    private val requestedOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia>
) : Function0<Unit> {
    /**
     * Each call makes a new PictureSelector for the fragment. openCamera configures it, and
     * forResult sends the captured media to resultListener.
     */
    override fun invoke() {
        openCamera(
            PictureSelector.create(fragment),
            chooseMode, cameraTheme, compress, crop, language, requestedOrientation
        ).forResult(resultListener)
    }
}
