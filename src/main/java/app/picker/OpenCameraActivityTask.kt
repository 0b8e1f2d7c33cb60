/*
 * Stores everything needed to open the camera from an activity and runs it later as a no-argument
 * function. That is the shape of block that PermissionRequestHandler and PermissionRequestFallback
 * take.
 */
package app.picker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlin.jvm.functions.Function0

/**
 * activity open camera
 */
internal class OpenCameraActivityTask(
    private val activity: FragmentActivity,
    private val chooseMode: Int,
    private val cameraTheme: CameraThemeConfig?,
    private val compress: CompressConfig?,
    private val crop: CropConfig?,
    private val language: Int,
    private val requestedOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia>
) : Function0<Unit> {
    /**
     * Each call makes a new PictureSelector for the activity. openCamera configures it, and
     * forResult sends the captured media to resultListener.
     */
    override fun invoke() {
        openCamera(
            PictureSelector.create(activity),
            chooseMode, cameraTheme, compress, crop, language, requestedOrientation
        ).forResult(resultListener)
    }
}
