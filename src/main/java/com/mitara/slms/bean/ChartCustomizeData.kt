/*
 * Holds one chart definition with every field as a constructor val, so changing a value means
 * building a new instance through copy().
 */
package com.mitara.slms.bean

/**
 * The y and conditions lists are non-null and have no defaults, so callers must supply them; only
 * extraConditions may be null.
 */
data class ChartCustomizeData(
    val id: String?,
    val name: String?,
    val type: String?,
    val category: String?,
    val x: String?,
    val y: List<String>,
    val accumulate: Boolean,
    val startCountTime: Long,
    val endCountTime: Long,
    val unit: String?,
    val searchConditionShip: Int,
    val configTypeId: String?,
    val graphType: Int,
    val sort: Int,
    val conditions: List<ConditionsParam>,
    val extraConditions: List<ConditionsParam>?
) {
    override fun toString(): String {
        return "ChartCustomizeData(id=$id, name=$name, type=$type, category=$category, x=$x, y=$y, accumulate=$accumulate, startCountTime=$startCountTime, endCountTime=$endCountTime, unit=$unit, searchConditionShip=$searchConditionShip, configTypeId=$configTypeId, graphType=$graphType, sort=$sort, conditions=$conditions, extraConditions=$extraConditions)"
    }

}
