/*
 * Holds one warning summary: belong type, reason, method, location, warning type and content, plus
 * attached equipment and files, all nullable.
 */
package com.mitara.slms.bean

data class SummarizeDetailInfo (
    val belongType: Int?,

    val reason: String?,

    val method: String?,

    val warningLocation: String?,

    val warningLocationId: String?,

    val warningType: String?,

    val otherTypeContent: String?,

    val warningTypeId: String?,

    val warningContent: String?,

    val equipment_info: List<EquipmentBean>?,

    val files: List<FileBean>?
)
