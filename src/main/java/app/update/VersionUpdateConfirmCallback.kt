/*
 * Reacts to the result of the version update popup's permission request. On success it shows a
 * toast, locks the update button and marks the popup as handled. It then starts
 * UpdateDownloadService with the update data. On refusal it only shows a toast.
 */
package app.update

import android.content.Intent
import com.mitara.base.ext.enable
import com.mitara.base.ext.toast
import com.mitara.slms.popup.updateApp.UpdateDownloadService
import com.mitara.slms.popup.updateApp.VersionUpdatePopup

/**
 * 版本更新确认回调
 */
internal class VersionUpdateConfirmCallback(
    private val popup: VersionUpdatePopup
) : Function3<Boolean, List<String>, List<String>, Unit> {

    /**
     * Only hasPermission is read; both name lists are ignored.
     */
    override fun invoke(hasPermission: Boolean, permissionNames: List<String>, userInput: List<String>) {
        if (hasPermission) {
            toast("开始下载")
            popup.binding.tvUpdateNow.text = "正在更新..."
            popup.binding.tvUpdateNow.enable(false)
            
            // 设置弹窗状态为已处理
            popup.dismissState = true
            
            // 通过Intent启动服务
            val serviceIntent = Intent(popup.context, UpdateDownloadService::class.java)
            // The update data travels under the UPDATE_DATA key, which the service has to read
            // back with the same key.
            serviceIntent.putExtra("UPDATE_DATA", popup.versionUpdate)
            popup.context.startService(serviceIntent)
            
            // 如果不是强制更新，则关闭弹窗
            if (!popup.versionUpdate.is_necessary) {
                // For a mandatory update the popup stays open, showing the disabled 正在更新...
                // button.
                popup.dismiss()
            }
        } else {
            toast("下载更新文件需要 SD 卡权限。")
        }
    }
}
