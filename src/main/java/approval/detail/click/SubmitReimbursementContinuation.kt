/*
 * A suspend block that submits the reimbursement for orderId through the view model's submit
 * repository, passing a null id on as is.
 */
package approval.detail.click

import com.mitara.slms.ui.approval.detail.ApprovalDetailViewModel

class SubmitReimbursementContinuation(
    val viewModel: ApprovalDetailViewModel,
    val orderId: String?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        this.viewModel.submitRepo.submitReimbursement(this.orderId)
}
