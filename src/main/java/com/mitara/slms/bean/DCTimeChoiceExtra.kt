/*
 * Carries two nullable field names and a needAllTime flag as one immutable value.
 */
package com.mitara.slms.bean

data class DCTimeChoiceExtra(
    val startTimeFieldName: String?,
    val endTimeFieldName: String?,
    val needAllTime: Boolean,
)
