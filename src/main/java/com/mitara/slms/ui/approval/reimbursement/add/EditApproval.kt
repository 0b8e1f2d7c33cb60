package com.mitara.slms.ui.approval.reimbursement.add

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.bean.ApprovalType

/** The reimbursement order screen on an order, to edit it. */
fun editReimbursementOrder(context: Context, orderId: String?) = context.startActivity(
    Intent(context, AddReimbursementOrderActivity::class.java).putExtra("reimbursementOrderId", orderId)
)

/** 编辑 of a draft reimbursement row. */
fun editApproval(context: Context, bean: ApprovalBean) = editReimbursementOrder(context, bean.orderId)

/** 修改 of a failed or revoked approval of mine: a reimbursement's order opens for editing (the only type with an edit screen). */
fun showOperationDialog(context: Context, info: ApprovalDetailInfo) {
    if (info.approvalType == ApprovalType.REIMBURSEMENT) editReimbursementOrder(context, info.orderId)
}
