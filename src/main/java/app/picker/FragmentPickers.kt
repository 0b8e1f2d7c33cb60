package app.picker

import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/** openCamera(fragment, ...) under the names its fragment callers use. */
fun Fragment.openCamera(
    mediaType: Int = PictureMimeType.ofImage(),
    compressConfig: CompressConfig? = null,
    resultListener: OnResultCallbackListener<LocalMedia>,
) = openCamera(this, mediaType, compress = compressConfig, resultListener = resultListener)

/** openGallery(fragment, ...) under the names its fragment callers use. */
fun Fragment.openGallery(
    mediaType: Int = PictureMimeType.ofImage(),
    maxSelectNum: Int = 1,
    compressConfig: CompressConfig? = null,
    imageEngine: ImageEngine,
    resultListener: OnResultCallbackListener<LocalMedia>,
) = openGallery(this, mediaType, maxSelectNum = maxSelectNum, compress = compressConfig, engine = imageEngine, resultListener = resultListener)
