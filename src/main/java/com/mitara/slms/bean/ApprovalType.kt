/*
 * Pairs each approval kind with its lowercase string code, and typeOf turns a code back into its
 * constant.
 */
package com.mitara.slms.bean

//审批类型
enum class ApprovalType(val type: String) {
    /**
     * typeOf checks these codes top-down, so a repeated code would make later constants
     * unreachable.
     */
    BUSINESS_TRIP("business_trip"),
    APPLY_FOR_ASSISTANCE("apply_for_assistance"),
    CANCEL_WORK_ORDER("cancel_work_order"),
    FINISH_WORK_ORDER("finish_work_order"),
    REIMBURSEMENT("reimbursement"),
    REISSUE("reissue");

    companion object {
        // 未知类型按 REISSUE 处理
        fun typeOf(type: String): ApprovalType {
            // Comparison is exact string equality, so "Reimbursement" yields REISSUE rather than
            // REIMBURSEMENT.
            return when (type) {
                BUSINESS_TRIP.type -> BUSINESS_TRIP
                APPLY_FOR_ASSISTANCE.type -> APPLY_FOR_ASSISTANCE
                CANCEL_WORK_ORDER.type -> CANCEL_WORK_ORDER
                FINISH_WORK_ORDER.type -> FINISH_WORK_ORDER
                REIMBURSEMENT.type -> REIMBURSEMENT
                REISSUE.type -> REISSUE
                else -> REISSUE
            }
        }
    }

}
