package com.mitara.slms.bean

/**
 * 描述 : 变更图片
 * **/
data class ChangeLogImageVideo(
    val title: String?,
    val images: MutableList<FileBean>,
    val bottomLien: Boolean = true
) {
    /** typeCode is the row's title. */
    constructor(typeCode: String?, files: List<FileBean>) : this(title = typeCode, images = files.toMutableList())
}
