/*
 * Suspending extension that asks the repository whether approval comments are visible.
 */
package app.approval.operate.back

import com.mitara.slms.ui.approval.operate.back.ApprovalBackViewModel

suspend fun ApprovalBackViewModel.loadCommentsVisible() = repository.getApprovalCommentsAreVisible()
