/*
 * Holds one custom field's value in one of several shapes (text, currency type, time, choice
 * options or file limits), with unset parts left null or zero.
 */
package com.mitara.slms.bean

/**
 * 自定义字段相关
 */
data class CustomFieldInfo(
    val text: String? = null,
    val currency_type: String? = null,
    val time: Long = 0L,
    var pull: List<CustomFieldPullInfo>? = null, //下拉、多选、选择
    val file: CustomFieldFileInfo? = null
){
    /**
     * The pull list and file are printed through their own toString methods, nested inside this
     * one.
     */
    override fun toString(): String {
        return "CustomFieldInfo(" +
                "text=$text, " +
                "currency_type=$currency_type, " +
                "time=$time, " +
                "pull=$pull, " +
                "file=$file" +
            ")"
    }
}
