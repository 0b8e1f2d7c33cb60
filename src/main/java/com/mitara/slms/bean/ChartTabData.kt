/*
 * Immutable holder pairing a nullable id and name with an integer sortNo.
 */
package com.mitara.slms.bean

data class ChartTabData(
    val id: String?,
    val name: String?,
    val sortNo: Int,
)
