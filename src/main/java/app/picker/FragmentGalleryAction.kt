/*
 * Wraps a gallery launch in a no-argument Function0 so it can be stored and run later. The
 * constructor captures every picker option, and invoke creates a PictureSelector for the fragment,
 * configures it through the builder-level openGallery overload, and starts it with forResult,
 * which delivers picks to resultListener.
 */
package app.picker

import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlin.jvm.functions.Function0

class FragmentGalleryAction(
    private val fragment: Fragment,
    private val engine: ImageEngine?,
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
    private val screenOrientation: Int,
    private val resultListener: OnResultCallbackListener<LocalMedia>
) : Function0<Unit> {

    override fun invoke() {
        // Options are passed by position in the overload's order, so chooseMode fills its
        // mediaType slot; reordering either list would silently swap same-typed Int or Boolean
        // values.
        openGallery(
            PictureSelector.create(this.fragment),
            this.engine, this.chooseMode, this.isCamera, this.maxSelectNum, this.minSelectNum, this.cameraTheme, this.isOriginalControl, this.compress, this.crop, this.isGif, this.language, this.screenOrientation
        )
            .forResult(this.resultListener)
    }

}
