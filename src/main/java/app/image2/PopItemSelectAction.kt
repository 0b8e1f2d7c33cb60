/*
 * Handles a tap on a bottom pop-up menu item by matching the item's text and starting the matching
 * capture or pick flow on the activity. The two photo entries delegate to openCamera and
 * openGallery with the caller's lambdas, while the two video entries build a video-mode picker
 * that compresses into the app's save path and routes its outcome through PictureResultCallback
 * into the same cancel and result lambdas.
 */
package app.image2

import androidx.fragment.app.FragmentActivity
import app.client.internal.openCamera
import app.client.internal.openGallery
import app.map.util.FileStorage
import app.picker.CompressConfig
import app.picker.launchCamera
import app.picker.launchGallery
import app.picture.loader.GlideImageEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.BasicApp
import com.mitara.slms.bean.BottomPopItem

class PopItemSelectAction(
    private val activity: FragmentActivity,
    private val cancel: () -> Unit,
    private val result: (List<LocalMedia>) -> Unit,
    private val maxSelectImageNum: Int,
    private val maxSelectVideoNum: Int
) : (BottomPopItem<*>, Int) -> Unit {

    override fun invoke(item: BottomPopItem<*>, position: Int) {
        // Matching is on exact label text, so any other item, or a label whose text changes, falls
        // to the else branch and reports cancel.
        when(item.text) {
            "拍照" -> activity.openCamera(cancel, result)
            "从相册选择图片" -> activity.openGallery(maxSelectImageNum, cancel, result)
            "录像" -> {
                // Recorded video is compressed into the directory FileStorage returns for the app
                // context.
                val chooseMode = PictureMimeType.ofVideo()
                val savePath = FileStorage.getSavePath(BasicApp.context)
                activity.launchCamera(
                    chooseMode,
                    compressConfig = CompressConfig(compress = true, savePath = savePath),
                    listener = PictureResultCallback(result, cancel)
                )
            }
            "从相册选择视频" -> {
                val chooseMode = PictureMimeType.ofVideo()
                val savePath = FileStorage.getSavePath(BasicApp.context)
                activity.launchGallery(
                    chooseMode,
                    maxSelectNum = maxSelectVideoNum,
                    compressConfig = CompressConfig(compress = true, savePath = savePath),
                    imageEngine = GlideImageEngine,
                    listener = PictureResultCallback(result, cancel)
                )
            }
            else -> cancel.invoke()
        }
    }
}
