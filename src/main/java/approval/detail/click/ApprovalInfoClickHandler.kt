/*
 * On click, shows the operation dialog for the held approval info with the detail activity as its
 * context, ignoring which view was tapped.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.ui.approval.reimbursement.add.showOperationDialog
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity

class ApprovalInfoClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        showOperationDialog(
            context = outer, info = info
        )
    }

}
