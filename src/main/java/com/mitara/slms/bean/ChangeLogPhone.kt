/*
 * Titled phone number for a change-log row.
 */
package com.mitara.slms.bean

/**
 * 描述 : 变更日志 电话
 * **/
data class ChangeLogPhone(
    val title: String?,
    val phone: String?,
    val bottomLien: Boolean= true
) {
    /**
     * Maps name to title and isShowLine to bottomLien.
     */
    constructor(name: String?, isShowLine: Boolean, phone: String?) : this(title = name, phone = phone, bottomLien = isShowLine)
}
