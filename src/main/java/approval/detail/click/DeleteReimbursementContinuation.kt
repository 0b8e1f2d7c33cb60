/*
 * A suspend block run through requestAsLiveData that deletes the reimbursement with this id via
 * the view model's delete repository.
 */
package approval.detail.click

import com.mitara.slms.ui.approval.detail.ApprovalDetailViewModel

class DeleteReimbursementContinuation(
    val viewModel: ApprovalDetailViewModel,
    val id: String?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        this.viewModel.deleteRepo.deleteReimbursement(this.id)
}
