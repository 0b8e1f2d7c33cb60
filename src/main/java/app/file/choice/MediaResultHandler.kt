/*
 * Converts picked media items into FileBean entries and passes them to the view in one addFiles
 * call. Each item's path comes from getMediaPath. Each display name is rebuilt from the last path
 * segment and its extension, and the full path is kept beside it.
 */
package app.file.choice

import app.picker.getMediaPath
import com.luck.picture.lib.entity.LocalMedia
import com.mitara.slms.bean.FileBean
import com.mitara.slms.view.file.FileChoiceView

class MediaResultHandler(private val view: FileChoiceView) : (List<LocalMedia>) -> Unit {
    override fun invoke(list: List<LocalMedia>) {
        val mediaPathList = ArrayList<String>()
        for (media in list) {
            mediaPathList.add(getMediaPath(media))
        }
        val fileList = ArrayList<FileBean>()
        for (path in mediaPathList) {
            val slashIndex = path.lastIndexOf("/")
            val dotIndex = path.lastIndexOf(".")
            // File name without directory and extension
            val name = if (dotIndex > slashIndex) {
                // Example: "/a/b/photo.jpg" gives slashIndex 4 and dotIndex 10, so the name is
                // "photo". A path with no slash starts at index 0.
                path.substring(if (slashIndex == -1) 0 else slashIndex + 1, dotIndex)
            } else {
                // When no dot follows the last slash, the name is the whole path, directory
                // included, and no extension is added later.
                path
            }
            var extension: String? = null
            if (path.isNotEmpty()) {
                val extensionIndex = path.lastIndexOf(".")
                // This uses the same dot-after-slash test as the name branch, so name and
                // extension are always split at the same dot.
                if (extensionIndex > slashIndex) {
                    extension = path.substring(extensionIndex + 1)
                }
            }
            val fileName = if (extension != null) {
                StringBuilder().append(name).append(".").append(extension).toString()
            } else {
                name
            }
            fileList.add(FileBean(fileName, path))
        }
        view.addFiles(fileList)
    }
}
