/*
 * Starts the review screen in non-approving mode for the displayed approval.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity

class ReviewClickHandler(
    val outer: ApprovalDetailActivity,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // pass = false is the only difference from the approve handler; id, remark flag and aid
        // plans are forwarded unchanged from the detail info.
        outer.startActivity(
            ApprovalReviewActivity.createIntent(
                context = outer,
                pass = false,
                id = info.approvalId,
                remarkFlag = info.remarkFlag,
                aidPersonnels = info.aidPlans
            )
        )
    }
}
