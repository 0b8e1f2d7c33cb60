package com.mitara.slms.bean

/**
 * @param valueList 位置信息
 */
data class DCPositionData(
    var valueList: List<DCPositionItemData>? = null
)
