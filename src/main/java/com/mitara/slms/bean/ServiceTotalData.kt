/*
 * Holds the cost summary list, the total price, and detailed material and service costs.
 */
package com.mitara.slms.bean

data class ServiceTotalData (
    val costList: List<CostCount>?,  // 费用汇总
    val totalCost: Double,  // 总价计算
    val costDetails: List<CostDetails>?  // 费用汇总（包括：物料和服务费用的详细）
) {
}
