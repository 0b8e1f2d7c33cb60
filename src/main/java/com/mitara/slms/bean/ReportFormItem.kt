/*
 * Immutable holder of four nullable strings, and data-class equality compares all four of them.
 */
package com.mitara.slms.bean

data class ReportFormItem(
        val personal: String?,
        val text: String?,
        val collective: String?,
        val key: String?
)
