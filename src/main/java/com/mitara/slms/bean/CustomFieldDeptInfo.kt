/*
 * Immutable holder of a department's id and name, both nullable.
 */
package com.mitara.slms.bean

data class CustomFieldDeptInfo(
    val id: String?,
    val name: String?
)
