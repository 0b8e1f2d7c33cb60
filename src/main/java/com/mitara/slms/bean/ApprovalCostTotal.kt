package com.mitara.slms.bean

/**
 *Description：审批费用总计
 */
data class ApprovalCostTotal(
    val costType: String?,
    val money: String?
)
