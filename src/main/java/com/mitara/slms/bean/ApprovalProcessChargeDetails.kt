package com.mitara.slms.bean

import java.io.Serializable

/**
 * @description 【费用凭证】
 */
data class ApprovalProcessChargeDetails(
    val code:String?,
    val id: String,
    val costItems: List<CostItem.Cost>? = emptyList(),
    val cost:String?
) : Serializable
