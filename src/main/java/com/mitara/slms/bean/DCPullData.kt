package com.mitara.slms.bean

/**
 * @param pullValue 下拉信息
 * @param pullList 初始化下拉列表信息
 */
data class DCPullData(
    var pullValue: List<DCPullItemData>? = null,
    var pullList: List<DCPullItemData>? = null
)
