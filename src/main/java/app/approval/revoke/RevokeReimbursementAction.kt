/*
 * Revokes a reimbursement by handing its ID to the view model's repository and returning that
 * result.
 */
package app.approval.revoke

import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeViewModel

/**
 * 撤销报销申请
 * @param id 报销ID
 */
suspend fun ApprovalRevokeViewModel.revokeReimbursement(
    id: String,
): Any? {

    return repository.revokeReimbursementApproval(
        id = id
    )

}
