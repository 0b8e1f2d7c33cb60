package com.mitara.slms.bean

/**
 * @description 【工单审批日志详情】
 */
data class ApprovalProcessDetailsApprovalLogItem(
    /**
     * 描述审批层级(提交人为null，其他为第一层级等)
     */

    val level: String?,
    /**
     * 审批状态(-1-待审批，0-驳回，1-通过)
     */
    val type: Int,
    /**
     * 工单审批日志
     */
    val approvalLogUserInfo: List<ApprovalProcessDetailsApprovalLog>? = emptyList(),
)
