/*
 * Handles a click by opening a file picker, uploading each chosen file and then scanning the image
 * the server returns for codes. Loading is shown before the uploads start and dismissed when a
 * bitmap arrives. The decode task is kept on the scanning view.
 */
package app.scancode.decode

import android.graphics.Bitmap
import android.os.AsyncTask
import android.view.View
import com.mitara.base.ext.openFilePicker
import app.picker.getMediaPath
import app.scancode.task.BitmapDecodeTask
import com.mitara.slms.ui.home.scanCode.ScanCodeActivity

class PickImageOnClick(private val activity: ScanCodeActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.openFilePicker(false, 1, 0) {
            activity.showLoading()
            // Each selected file gets its own upload and observer, so with several files the first
            // bitmap to arrive dismisses the loading indicator.
            for (m in it) {
                val path = getMediaPath(m)
                activity.uploadFileViewModel.uploadFile(path)
                    .observe(activity, UploadResponseObserver(activity, callback = { bb: Bitmap ->
                        activity.dismissLoading()
                        with(activity.binding.zxingview) {
                            // The decode task runs on the shared thread pool instead of the main
                            // thread.
                            val task = BitmapDecodeTask(bb, this)
                            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                            // 保存当前解析任务
                            mProcessDataTask = task
                        }
                    }))
            }
        }
    }

}
