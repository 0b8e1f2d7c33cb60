/*
 * Line record with nullable ids and system name, all defaulting to null, extending BaseSelect.
 */
package com.mitara.slms.bean

data class LineSystemIdBean(
    val id: String? = null,
    val lineId: String? = null,
    val systemName: String? = null
): BaseSelect()
