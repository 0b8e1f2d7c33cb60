/*
 * Adapts the view model's cost-info fetch into one suspend call that the repository answers.
 */
package app.reimbursement.add

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ReimbursementCostInfo

class GetReimbursementCostInfoViewModelLambda(viewModel : com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderViewModel) {
    private val  viewModel  : com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderViewModel
    init{
        this.viewModel = viewModel
    }
    /**
     * repository and orderId are read at call time, so later changes to orderId are used.
     */
    suspend fun invokeSuspend(): ApiResponse<ReimbursementCostInfo> {
        return  viewModel.repository.getReimbursementCostInfo(viewModel.orderId)
    }
}
