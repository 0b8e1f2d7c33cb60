/*
 * Suspending extension that passes the parameter map straight to the repository's backNode
 * request.
 */
package app.approval.operate.back

import com.mitara.slms.ui.approval.operate.back.ApprovalBackViewModel

suspend fun ApprovalBackViewModel.loadBackNodes(pm: HashMap<String, Any>) = repository.backNode(pm)
