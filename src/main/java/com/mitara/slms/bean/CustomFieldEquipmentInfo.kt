/*
 * Immutable equipment summary in which every field has a default, so it can be built with no
 * arguments.
 */
package com.mitara.slms.bean

data class CustomFieldEquipmentInfo(
    val id: String? = null,
    val image: String? = null,
    val name: String? = null,
    val code: String? = null,
    val modelNo: String? = null,//型号
    val purchaseTime: Long = 0,//购置时间
    val equipment_status: Int = 0,//设备状态
    val warrantyStatus: Int = 3// 设备保修状态
)
