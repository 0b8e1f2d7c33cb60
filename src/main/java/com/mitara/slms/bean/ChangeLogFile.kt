/*
 * Pairs an optional title with its attachment files and a bottom-line flag, which defaults to
 * true.
 */
package com.mitara.slms.bean

data class ChangeLogFile(
    val title: String?,
    val files:List<FileBean>,
    val bottomLien :Boolean = true
) {
    /**
     * The secondary constructor takes the flag before the file list.
     */
    constructor(title: String?, isShowLine: Boolean, files: List<FileBean>) : this(title = title, files = files, bottomLien = isShowLine)
}
