/*
 * Reacts to the end of a download, while start, progress, pause and cancel events do nothing.
 * Success and error both dismiss the optional popup first. On success the saved file path goes to
 * onDownloaded if given, or is shown and copied otherwise.
 */
package app.image2

import android.content.Context
import com.mitara.base.ext.copyToClipboard
import com.mitara.base.ext.showToast
import app.download.core.DownloadListener
import app.download.core.DownloadTask
import app.download.core.FileDownloadTask
import com.lxj.xpopup.core.BasePopupView

class DownloadCallback(
    private val context: Context,
    private val popupView: BasePopupView?,
    private val onDownloaded: ((path: String) -> Unit)?
) : DownloadListener() {
    override fun onStart(progress: DownloadTask?, current: Int, total: Int) {}
    override fun onProgress(progress: DownloadTask?, current: Int, total: Int) {}
    /**
     * Each success branch casts the task to FileDownloadTask to read its path, so any other task
     * type throws ClassCastException here after the popup is dismissed.
     */
    override fun onDownloadSuccess(progress: DownloadTask) {
        popupView?.dismiss()
        if (onDownloaded == null) {
            // Without a callback the saved path is shown and copied to the clipboard
            context.showToast("下载完成，文件保存路径为：\n${(progress as FileDownloadTask).getFilePath()}" + "\n已复制至粘贴板")
            (progress as FileDownloadTask).getFilePath().copyToClipboard("合同路径")
        } else {
            onDownloaded((progress as FileDownloadTask).getFilePath())
        }
    }

    override fun onDownloadError(progress: DownloadTask?, throwable: Throwable?) {
        popupView?.dismiss()
        // Errors print the stack trace and show a toast; onDownloaded is not called.
        throwable?.printStackTrace()
        context.showToast("下载失败")
    }

    override fun onPaused(progress: DownloadTask?, current: Int, total: Int) {}
    override fun onCancel(progress: DownloadTask?) {}
}
