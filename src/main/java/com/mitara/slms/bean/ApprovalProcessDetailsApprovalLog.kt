package com.mitara.slms.bean

/**
 * @description 【工单审批日志详情】
 */
data class ApprovalProcessDetailsApprovalLog(
    val failReason: String?,
    val name: String?,
    val status: Int,
    val time: Long,
    val userInfo: ApprovalProcessApplicantInfo?
)
