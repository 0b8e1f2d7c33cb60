/*
 * Cost record with a creator and creation time; unlike CostItem.Cost, money is a Double and
 * customers are PeopleBean.
 */
package com.mitara.slms.bean

/**
 * showTop is the only mutable property.
 */
data class CostItemsData(
    val annex: List<FileBean>?,
    val code: String?,
    val costEndTime: Long,
    val costStartTime: Long,
    val costType: String?,
    val createdTime: Long,
    val creator: PeopleBean?,
    val id: String?,

    val money: Double,
    val remark: String?,
    val status: Int,
    val customer: List<PeopleBean>?,
    val equipmentInfo: List<EquipmentBean>?,
    var showTop: Boolean = false
)
