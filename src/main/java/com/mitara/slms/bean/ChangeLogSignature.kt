/*
 * Titled signature image for a change-log row.
 */
package com.mitara.slms.bean

/**
 * 描述 : 变更日志 签名
 * **/
data class ChangeLogSignature(
    val title: CharSequence?,
    val image: String?,
    val bottomLien: Boolean= true
) {
    /**
     * Stores signature as image and isShowLine as bottomLien.
     */
    constructor(title: CharSequence?, isShowLine: Boolean, signature: String?) : this(title = title, image = signature, bottomLien = isShowLine)
}
