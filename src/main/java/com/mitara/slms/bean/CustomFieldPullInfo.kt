/*
 * One option of a choice field: a non-null label and a value of any non-null type.
 */
package com.mitara.slms.bean

/**
 * 下拉、多选、选择
 */
data class CustomFieldPullInfo(
    val label: String,
    val value: Any
){
    override fun toString(): String {
        return "CustomFieldPullInfo(" +
                "label=$label, " +
                "value=$value" +
            ")"
    }
}
