/*
 * Opens the endorsement screen for the displayed approval on click.
 */
package approval.detail.click

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementActivity

class EndorsementClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        val activity: Activity = outer
        val intent = Intent(activity, ApprovalEndorsementActivity::class.java)
        // The approval id and approve type travel as intent extras under the literal keys
        // approvalId and approveType; info.approveType is read here, distinct from the
        // info.approvalType read by the revoke handler.
        intent.putExtra("approvalId", info.approvalId)
        intent.putExtra("approveType", info.approveType)
        activity.startActivity(intent)
    }
}
