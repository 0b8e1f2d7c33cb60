/*
 * Holds one approval record as received data plus a few values derived from it. The raw `type`
 * string is mapped to ApprovalType on each read. approveStatus adjusts the raw `status` code for
 * the viewer's own reimbursements, and approveStatusName turns that adjusted code into a display
 * label. Nested classes carry the applicant, cost totals, per-node approval logs with their
 * sub-tasks, and charge details. Only `status` and the three view flags can change after
 * construction.
 */
package com.mitara.slms.bean

/**
 * 审批详情
 */
data class ApprovalDetailInfo(
    val aidPlanIsUpdate: Boolean,
    val aidPlans: List<LorroTraUserParams>?,
    val allCostList: List<CostTotal>?,
    val applicant: String?,
    val applicantInfo: ApplicantInfo?,
    val approvalId: String,
    val approvalLogs: List<ApprovalLog>?,
    val code: String?,
    val content: String?,
    val costDetails: List<ChargeDetails>?,
    val saveTime: Long,
    val createTime: Long,
    val customerId: String?,
    val customerName: String?,
    val expPrsTime: String?,
    val head: Any?,
    val money: String?,
    val my: Boolean,
    val notPassReason: String?,

    val orderId: String?,
    val reason: String?,
    val reissueTime: Long,
    val reissueType: Int,
    var status: Int,
    val title: String?,
    val type: String, // 审批类型

    val arrivalTime: Long,
    val operate: Boolean,
    val urge: Boolean,
    val forward: Boolean,
    val allowedAddTaskFlag: Boolean,
    var remarkFlag: Boolean = false, //是否是备注
    var lastReasonView: Boolean = false, //查看最后一次审批原因
    var onlyInitiateFlag: Boolean = false, //只看发起
    val approveType: Int,
    val files: List<FileBean>?,

    val appFinishTaskData: List<CustomGroup>?
) {
    /**
     * Recomputed through ApprovalType.typeOf on every access, so nothing is cached.
     */
    val approvalType: ApprovalType
        get() {
            return ApprovalType.typeOf(type)
        }


    // 自己发起且仍在审批中的报销单，状态按 5 处理
    val approveStatus: Int
        get() {
            // Example: status 1, my true and a reimbursement type gives 5, while status 1 for any
            // other type, or status 2, is returned unchanged.
            val status = if (status == 1 && my && approvalType == ApprovalType.REIMBURSEMENT) {
                5
            } else {
                status
            }
            return status
        }

    /**
     * Reads the adjusted code, so the 5 produced above is not matched by any listed branch and
     * falls through to the else label, just like 0 or any unknown code.
     */
    val approveStatusName: String
        get() = when (approveStatus) {
            1, 2 -> "审批中"
            3 -> "不通过"
            4 -> "已通过"
            6 -> "已撤销"
            else -> "待提交"
        }

    data class ApplicantInfo(
        val avatar: String?,
        val departments: List<String>?,
        val email: String?,
        val name: String?,
        val phoneNum: String?,
        val roles: List<String>?,
        val id: String?
    )

    data class CostTotal(
        val costType: String?,
        val money: String?
    )

    /**
     * One entry per approval node, with subTaskList holding that node's individual task records.
     */
    data class ApprovalLog(
        val activityName: String?,
        val approveType: Int,
        val assignee: List<String>?,
        val assigneeJson: String?,
        val frontNodeName: String?,
        val frontNodeType: Int,
        val initiatorNode: Boolean, // 是否是 申请人 节点
        val multiSequential: Boolean,
        val normalRevoke: Boolean,
        val nodeStatus: String?,
        val subTaskList: List<SubTask>?,
    ) {

        data class SubTask(
            val activityName: String?,
            val assignee: String?,
            val status: String?,
            val taskId: String?,
            val userName: String?,
            val backToNode: String?,//退回到指定的步骤
            val forwardList: List<String>?,
            val forward: String?,
            val counterSignUser: List<String>?,
            val remarks: String?,
            val read: Boolean,
            val time: Long,
            val files: List<FileBean>?
        )
    }

    /**
     * costItems is mutable and defaults to null, so it can be assigned after the object is built.
     */
    data class ChargeDetails(
        val code: String?,
        val id: String,
        var costItems: List<CostItem.Cost>?=null,
        val cost: String?
    )
}
