package com.mitara.slms.bean

/**
 * @param periodFieldName 时期字段名称
 * @param text 显示
 * @param periodValue 时期值
 * @param periodItemValue 时期项值
 */
data class DCPeriodData(
    var periodFieldName: String? = null,
    var text: String? = null,
    var periodValue: String? = null,
    var periodItemValue: List<DCPeriodItemData>? = null
)
