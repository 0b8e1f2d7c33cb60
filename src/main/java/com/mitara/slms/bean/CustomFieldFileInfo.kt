/*
 * Holds upload limits for a custom field's attachments; the size and count limits are nullable
 * strings rather than numbers, and accept lists the allowed entries.
 */
package com.mitara.slms.bean

/**
 * 自定义字段上传附件-限制文件类型等等
 */
data class CustomFieldFileInfo(
    val file_limit_size: String? = null,
    val video_limit_num: String? = null,
    val max_num: String? = null,
    val accept: List<String>? = null
){
    /**
     * Prints every property in declaration order, and a null property shows as the text null.
     */
    override fun toString(): String {
        return "CustomFieldFileInfo(" +
                "file_limit_size=$file_limit_size, " +
                "video_limit_num=$video_limit_num, " +
                "max_num=$max_num, " +
                "accept=$accept" +
            ")"
    }
}
