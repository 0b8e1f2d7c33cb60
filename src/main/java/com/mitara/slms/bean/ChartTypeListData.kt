/*
 * Immutable record of five nullable strings that extends BaseSelect and implements
 * java.io.Serializable.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Generated equals and hashCode use only these constructor properties, not state inherited from
 * BaseSelect.
 */
data class ChartTypeListData(
    val id: String?,
    val configTypeId: String?,
    val name: String?,
    val type: String?,
    val category: String?,
) : BaseSelect(), Serializable
