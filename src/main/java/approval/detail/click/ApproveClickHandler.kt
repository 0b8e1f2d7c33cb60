package approval.detail.click

import android.view.View
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity

class ApproveClickHandler(
    val outer: ApprovalDetailActivity.DeleteHandler,
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    /**
     * Same intent as ReviewClickHandler except approved = true. remarkFlag and aidPlans pass
     * through unchanged from the detail info.
     */
    override fun invoke(p1: View) {
        outer.outer.startActivity(
            ApprovalReviewActivity.createIntent(
                context = outer.outer,
                approved = true,
                approvalId = info.approvalId,
                remarkFlag = info.remarkFlag,
                aidPlans = info.aidPlans
            )
        )
    }
}
