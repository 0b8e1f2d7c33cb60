/*
 * Picture-result callback for one sign log entry: an empty result shows a failure toast, otherwise
 * the picked image is uploaded through the view's helper and the returned path is handed back to
 * the view.
 */
package app.clockin.callback

import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.bean.LastSignLog
import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInLogView
import com.mitara.base.ext.launchRequest as launchViewScope
import com.mitara.base.ext.showToast
import app.picker.getMediaPath
import app.scope.coroutine.getViewScope

/**
 * 上传图片结果
 */
class UploadResultHandler(
    private val view: ClockInLogView,
    private val item: LastSignLog
) : (List<LocalMedia>) -> Unit {

    override fun invoke(result: List<LocalMedia>) {
        if (result.isEmpty()) {
            showToast("上传图片失败")
        } else {
            // Only result[0] is used, so any further picked media are ignored, and item.remark is
            // passed back unchanged with the new path.
            getViewScope(view).launchViewScope(view.context) {
                // 获取第一张图片路径
                val imagePath = getMediaPath(result[0])
                // 上传图片并返回相关路径信息
                val ossPath = view.helper.uploadFile(imagePath)
                // 回传上传后的路径和备注
                view.onUpdateWorkOrderSignPhoto(ossPath, item.remark)
            }
        }
    }
}
