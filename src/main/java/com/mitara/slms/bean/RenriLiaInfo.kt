package com.mitara.slms.bean

/**
 * All fields are nullable, and unlike RenriLiaItemBean this class is not Serializable.
 */
data class RenriLiaInfo(
    val id: String?,
    val code: String?,
    val app_key: String?,
    val image_url: String?,
    val relate_id: String?,
    val secret: String?,
    val title: String?,
    val verifyCode: String?,
    val equipment_info: EquipmentInfo?
) {
}
