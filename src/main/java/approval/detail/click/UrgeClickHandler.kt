/*
 * Opens the urge screen for the displayed approval, carrying its id.
 */
package approval.detail.click

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalActivity

class UrgeClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val activity: Activity = outer
        val intent = Intent(activity, UrgeApprovalActivity::class.java)
        // Only the approval id is passed, under the literal extra key approvalId also used by the
        // forward and endorsement handlers.
        intent.putExtra("approvalId", info.approvalId)
        activity.startActivity(intent)
    }
}
