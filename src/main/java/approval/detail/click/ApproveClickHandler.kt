/*
 * Starts the review screen in approving mode for the displayed approval when the bound view is
 * clicked.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity

class ApproveClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // pass = true picks the approve path; the approval id, remark flag and aid plans are
        // forwarded unchanged from the detail info.
        outer.startActivity(
            ApprovalReviewActivity.createIntent(
                context = outer,
                pass = true,
                id = info.approvalId,
                remarkFlag = info.remarkFlag,
                aidPersonnels = info.aidPlans
            )
        )
    }
}
