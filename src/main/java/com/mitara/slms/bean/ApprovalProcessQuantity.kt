package com.mitara.slms.bean

/**
 * @description 审批流程数量
 */
data class ApprovalProcessQuantity(
    val all: Int,
    val wait: Int,
    val apply: Int
)
