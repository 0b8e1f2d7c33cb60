/*
 * Groups cost counts, cost items and an overall total held as a Double.
 */
package com.mitara.slms.bean

data class ServiceCostData(
    val costList: List<CostCount>,
    val costItems: List<CostItemsData>,
    val totalCost: Double
)
