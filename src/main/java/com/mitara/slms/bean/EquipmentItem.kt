/*
 * Compact, immutable summary of one piece of equipment.
 */
package com.mitara.slms.bean

data class EquipmentItem(
    val image: String?,
    val code: String?,
    val warranty_status: Int,
    val name: String?,
    val id: String?,
    val model_no: String?
)
