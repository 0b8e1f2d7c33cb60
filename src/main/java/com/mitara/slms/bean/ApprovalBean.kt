/*
 * Holds one serializable approval record and derives from its fields a typed approval category and
 * a display status. The category comes from the raw type string. The label comes from
 * getApproveStatus, so both status methods share the same rule for the user's own reimbursements.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 *Description：审批数据
 */
data class ApprovalBean(
    val applicant: String?,
    val approvalId: String,
    var my: Boolean,
    val status: Int,
    val code: String?,
    val orderId: String?,
    val saveTime: Long,
    val createTime: Long,
    val arrivalTime: Long,
    val updateTime: Long,
    val topic: String?,
    val title: String?,
    val reason: String?,
    val customerId: String?,
    val customerName: String?,
    val reissueTime: Long,
    val reissueType: Int,
    val method: String?,
    val money: String?,
    val read: Boolean,
    val urge: Boolean,
    val operate: Boolean,
    val forward: Boolean,
    val allowedAddTaskFlag: Boolean,////添加子任务权限
    var remarkFlag: Boolean = false,
    var lastReasonView: Boolean = false,
    val approveType: Int,
    val approver: List<String>?,
    val aidPlans: List<LorroTraUserParams>?,
    val finishTaskTopData: List<FinishTaskTopData>? = null,
    val files: List<FileBean>?,
    val type: String?
) : Serializable {
    /**
     * 审批类型
     */
    fun getApprovalType(): ApprovalType {
        // Only these five exact type strings map to their own category; matching is
        // case-sensitive.
        when (type) {
            "reimbursement" -> return ApprovalType.REIMBURSEMENT
            "cancel_work_order" -> return ApprovalType.CANCEL_WORK_ORDER
            "business_trip" -> return ApprovalType.BUSINESS_TRIP
            "apply_for_assistance" -> return ApprovalType.APPLY_FOR_ASSISTANCE
            "finish_work_order" -> return ApprovalType.FINISH_WORK_ORDER
        }
        // Any other type string, and also null, falls through to REISSUE.
        return ApprovalType.REISSUE
    }

    // 我的报销且 status 为 1 时返回 5，否则返回 status
    fun getApproveStatus() = if (status == 1 && my && type == "reimbursement") 5 else status

    /**
     * Goes through getApproveStatus, so an own reimbursement with status 1 becomes 5 and gets the
     * else label 待提交. The same status 1 from another user's reimbursement shows 审批中.
     */
    fun getApproveStatusName() = when (getApproveStatus()) {
        1, 2 -> "审批中"
        3 -> "未通过"
        4 -> "已通过"
        // Statuses 0, 5 and any value not listed above fall to the else label.
        6 -> "已撤销"
        else -> "待提交"
    }
}
