/*
 * Launches the forward screen for the current approval, passing only its id.
 */
package approval.detail.click

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardActivity

class ForwardClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // The activity reference serves both as the intent's context and as the starter; only the
        // approvalId extra is set.
        val activity: Activity = outer
        val intent = Intent(activity, ApprovalForwardActivity::class.java)
        intent.putExtra("approvalId", info.approvalId)
        activity.startActivity(intent)
    }

}
