package app.core.base.util.ext.common

import androidx.fragment.app.FragmentActivity
import app.picker.getMediaPath
import com.mitara.base.ext.openFilePicker
import com.mitara.slms.bean.FileBean

/** The attachment picker: up to maxFiles pictures or videos, handed on as files (name and local path). */
fun FragmentActivity.pickFiles(needZip: Boolean, maxFiles: Int, onPicked: (List<FileBean>) -> Unit) =
    openFilePicker(true, maxFiles, maxFiles) { media ->
        onPicked(media.map { getMediaPath(it).let { path -> FileBean(path.substringAfterLast('/'), path) } })
    }
