/*
 * A Runnable that writes an upload progress value, truncated to Int, into the progress bar of the
 * callback's uploader child.
 */
package app.file.choice.action

import com.mitara.slms.view.file.view.FileChild

class ProgressUpdater(
    private val callback: FileChild.Uploader.UploadProgressCallback,
    private val progress: Long
) : Runnable {
    override fun run() {
        val progressBar = callback.uploader.child.viewBinding.progressBar
        progressBar.progress = progress.toInt()
    }
}
