/*
 * Groups a nullable name with a non-null list of ChartTypeListData entries.
 */
package com.mitara.slms.bean

data class ChartTypeSelectData(
    val name: String?,
    val typeList: List<ChartTypeListData>,
)
