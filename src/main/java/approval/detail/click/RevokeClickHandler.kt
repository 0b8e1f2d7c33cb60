/*
 * Opens a revoke dialog configured with this approval's type, order id and approval id.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeDialog

class RevokeClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // Fields are set before showSafely attaches the dialog to the activity's fragment manager;
        // the order id goes in as expenseId.
        ApprovalRevokeDialog().apply {
            approvalType = info.approvalType
            expenseId = info.orderId
            approvalId = info.approvalId
        }.showSafely(outer.supportFragmentManager)
    }

}
