/*
 * Serves as a popup selection handler that opens the camera or gallery by the chosen item's label.
 * Each branch compresses into the app's record directory and wraps result and cancel in a new
 * PictureResultCallback. Gallery picks are capped by the image or video limit.
 */
package app.image2

import androidx.fragment.app.Fragment
import app.map.util.FileStorage
import app.picker.CompressConfig
import app.picker.openCamera
import app.picker.openGallery
import app.picture.loader.GlideImageEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.BasicApp
import com.mitara.slms.bean.BottomPopItem
import app.image2.PictureResultCallback as MediaResultListener

class MediaSourceChooser(
    private val fragment: Fragment,
    private val cancel: () -> Unit,
    private val result: (List<LocalMedia>) -> Unit,
    private val maxSelectImageNum: Int,
    private val maxSelectVideoNum: Int,
) : (BottomPopItem<*>, Int) -> Unit {
    override fun invoke(item: BottomPopItem<*>, index: Int) {
        // Dispatch matches the exact label text and never reads the index. A label not listed
        // here, including a renamed one, falls through to cancel.
        when (item.text) {
            "拍照" -> {
                // Passes no media type, so photo capture relies on openCamera's default, whereas
                // the video branch below passes ofVideo explicitly.
                fragment.openCamera(
                    compressConfig = CompressConfig(true, compressSavePath = FileStorage.getRecordDir(BasicApp.sApp)),
                    resultListener = MediaResultListener(result, cancel)
                )
            }

            "录像" -> {
                fragment.openCamera(
                    PictureMimeType.ofVideo(),
                    compressConfig = CompressConfig(true, compressSavePath = FileStorage.getRecordDir(BasicApp.sApp)),
                    resultListener = MediaResultListener(result, cancel)
                )
            }

            "从相册选择图片" -> {
                // Only the image gallery uses maxSelectImageNum, and the video gallery uses
                // maxSelectVideoNum.
                fragment.openGallery(
                    PictureMimeType.ofImage(),
                    maxSelectNum = maxSelectImageNum,
                    compressConfig = CompressConfig(true, compressSavePath = FileStorage.getRecordDir(BasicApp.sApp)),
                    imageEngine = GlideImageEngine,
                    resultListener = MediaResultListener(result, cancel)
                )
            }

            "从相册选择视频" -> {
                fragment.openGallery(
                    PictureMimeType.ofVideo(),
                    maxSelectNum = maxSelectVideoNum,
                    compressConfig = CompressConfig(true, compressSavePath = FileStorage.getRecordDir(BasicApp.sApp)),
                    imageEngine = GlideImageEngine,
                    resultListener = MediaResultListener(result, cancel)
                )
            }

            else -> cancel()
        }
    }
}
