/*
 * Fetches approval process quantities from the view model's repository and, when a result is
 * present, posts it as an event for ApprovalListActivity.
 */
package app.approval.actions

import com.mitara.slms.bean.ApprovalProcessQuantity
import com.mitara.slms.ui.approval.list.ApprovalListActivity
import com.mitara.slms.ui.approval.list.ApprovalListViewModel
import com.mitara.base.ext.dataOrNull
import com.mitara.base.ext.postEvent
/** 刷新审批列表页红点数量。 */
internal class UpdateRedDotCoroutine(private val model: ApprovalListViewModel) {

    suspend operator fun invoke() {
        val quantity: ApprovalProcessQuantity? = model.repository.getApprovalProcessQuantity().dataOrNull()
        // A null quantity skips posting entirely.
        quantity?.let { data ->
            postEvent(ApprovalListActivity::class, 1, data)
        }
    }
}
