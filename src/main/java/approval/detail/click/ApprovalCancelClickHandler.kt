/*
 * Handles a click by opening the shared operation dialog for this approval, using the detail
 * activity as context; the clicked view itself is unused.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.ui.approval.reimbursement.add.showOperationDialog
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity

class ApprovalCancelClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        showOperationDialog(
            context = outer, info = info
        )
    }

}
