package approval.detail.click

import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.reimbursement.add.editReimbursementOrder

/** 修改 of a draft reimbursement: its order opens for editing. */
class DraftEditClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        editReimbursementOrder(outer, info.orderId)
    }
}
