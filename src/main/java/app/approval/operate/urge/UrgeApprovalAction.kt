/*
 * Suspending extension that sends an urge for the view model's approvalId with the given reason.
 */
package app.approval.operate.urge

import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalViewModel

suspend fun UrgeApprovalViewModel.sendUrge(reason: String) = repository.urge(approvalId, reason)
