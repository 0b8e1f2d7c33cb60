/*
 * Immutable record of five nullable strings, with equality and copy generated by the data class.
 */
package com.mitara.slms.bean

data class ChartTypeAllData(
    val id: String?,
    val parentId: String?,
    val name: String?,
    val type: String?,
    val category: String?,
)
