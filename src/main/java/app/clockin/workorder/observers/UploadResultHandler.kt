/*
 * Handles the media list returned by a picker. An empty list only shows an upload-failure toast.
 * Otherwise the first item is uploaded inside a coroutine on the activity's scope, and the path it
 * returns is stored on the activity and shown in the preview.
 */
package app.clockin.workorder.observers

import app.client.internal.launchCatch
import app.client.internal.pt
import com.mitara.base.ext.toast
import com.mitara.base.ext.load
import app.image2.show
import app.picker.getMediaPath
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadResultHandler(private val clickHandler: ClockInMapActivity.PhotoClickHandler) : (List<LocalMedia>) -> Unit {
    override fun invoke(list: List<LocalMedia>) {
        if (list.isEmpty()) {
            "上传图片失败".toast()
        } else {
            clickHandler.activity.scope.launchCatch(clickHandler.activity) {
                clickHandler.activity.apply {
                    // Only list[0] is uploaded, even if more items were picked, and photoPath is
                    // replaced by the value the upload returns.
                    photoPath = viewModel.repository.uploadPhoto(list[0].getMediaPath())
                    // View work runs on Dispatchers.Main because views may only be touched on the
                    // main thread, so the image load and the delete button are switched there
                    // after the upload.
                    withContext(Dispatchers.Main) {
                        bind.ivPhoto.load(
                            photoPath,
                            size = 46.pt()
                        )
                        bind.ivDelete.show(true)
                    }
                }
            }
        }
    }
}
