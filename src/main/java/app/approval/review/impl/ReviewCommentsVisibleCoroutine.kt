package app.approval.review.impl

import com.mitara.slms.ui.approval.operate.review.ApprovalReviewViewModel

/** 查询审批意见是否可见的协程。 */
suspend fun ApprovalReviewViewModel.reviewCommentsVisible(): Any? =
    resultHolder.getApprovalCommentsAreVisible()
