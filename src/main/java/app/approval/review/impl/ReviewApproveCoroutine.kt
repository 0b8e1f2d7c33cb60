package app.approval.review.impl

import com.mitara.slms.ui.approval.operate.review.ApprovalReviewViewModel

/**
 * 审批提交协程：approve(operateBody)。
 */
suspend fun ApprovalReviewViewModel.reviewApprove(): Any? = resultHolder.approval(operateBody)
