package com.mitara.base.ext

import java.io.File

/** Folder checks before a download writes into a folder. */
object FileUtil {
    /** A plain file standing where the folder should be is deleted, so the folder can be made. */
    fun checkFile(folder: File) {
        if (folder.isFile) {
            folder.delete()
        }
    }
}
