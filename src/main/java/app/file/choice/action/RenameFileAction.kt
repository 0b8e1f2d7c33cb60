/*
 * Handles a finished download. It renames the file at the given path so that its base name matches
 * the child's FileBean name. It then copies the resulting path to the clipboard without a toast
 * and shows a notice with a share button backed by ShareFileAction.
 */
package app.file.choice.action

import android.text.TextUtils
import com.mitara.base.ext.copyToClipboard
import com.mitara.base.ext.showNotice as toastOnUi
import com.mitara.slms.view.file.view.FileChild
import java.io.File

class RenameFileAction(val child: FileChild) : (String?) -> Unit {
    override fun invoke(path: String?) {
        var currentName = child.fileBean.name ?: ""
        if (!TextUtils.isEmpty(currentName)) {
            val dotIndex = currentName.lastIndexOf(".")
            if (dotIndex >= 0) {
                // Strips the bean's extension, so "report.pdf" becomes "report"; a name with no
                // dot stays whole.
                currentName = currentName.substring(0, dotIndex)
            }
        }
        val oldPath = path ?: ""
        // Replace the file name in the path with the bean's name and rename the file on disk
        val outPath: String? = if (!TextUtils.isEmpty(oldPath)) {
            if (!TextUtils.isEmpty(currentName)) {
                // Replaces only the text between the last slash and the last dot, keeping the
                // file's own extension: "/d/tmp.bin" with name "report" becomes "/d/report.bin".
                val newPath = oldPath.replaceRange(oldPath.lastIndexOf("/") + 1, oldPath.lastIndexOf("."), currentName)
                // If the rename fails, outPath is null, and the notice and the share action both
                // receive null.
                if (File(oldPath).renameTo(File(newPath))) newPath else null
            } else {
                // With an empty bean name, the file is left untouched and the old path is
                // reported.
                oldPath
            }
        } else {
            null
        }
        copyToClipboard(outPath, showToast = false)
        child.context.toastOnUi(
            "下载完成，文件保存路径为：\n$outPath\n已复制至粘贴板",
            defaultLeftText = "分享",
            defaultLeftAction = ShareFileAction(this, outPath)
        )
    }
}
