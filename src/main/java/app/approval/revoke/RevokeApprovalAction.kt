/*
 * Revokes an approval by handing its ID to the view model's repository and returning that result.
 */
package app.approval.revoke

import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel

/**
 * 撤销审批申请
 * @param approvalId 审批ID
 */
suspend fun ApprovalRevokeViewModel.revokeApproval(
    approvalId: String,
): Any? {

    return repository.revokeApproval(
        id = approvalId
    )

}
