package com.mitara.slms.bean

/**
 * 查询结果
 * @param list          原始数据列表
 * @param chartList     发到图表的参数
 * @param leftList      可选项集合
 */
data class QueryData(
    val msg: String?,
    val list: MutableList<ChartData>,
    val table: TableData?,
    var chartList: MutableList<ChartData>? = null, // 发到图表的参数
    var leftList: MutableList<String>? = null, // 可选项集合
    var curSort: Boolean = false,
    var isXYEqual: Boolean = false
)
