/*
 * Nine nullable line, series and customer strings, all defaulting to null.
 */
package com.mitara.slms.bean

/**
 * Subclasses BaseSelect, so it fits anywhere a BaseSelect is expected.
 */
data class LineIdBean(
    val customerName: String? = null,
    val tenantId: String? = null,
    val equipmentNum: String? = null,
    val id: String? = null,
    val lineCode: String? = null,
    val lineName: String? = null,
    val lineSeriesId: String? = null,
    val seriesCode: String? = null,
    val seriesName: String? = null
):BaseSelect()
