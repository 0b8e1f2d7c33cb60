/*
 * A click handler that asks the user to confirm deleting the reimbursement before anything is
 * sent. The confirm listener gets this object so it can reach the activity and the order info.
 */
package approval.detail.click

import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExtensions
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity

class DeleteConfirmLambda(
    val handler: ApprovalDetailActivity,
    val info: ApprovalDetailInfo
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        CommonExtensions.showConfirmDialog(
            this.handler,
            "删除后不可恢复，请确认是否删除此报销单?",
            listener = DeleteReimbursementLambda(this)
        )
    }
}
