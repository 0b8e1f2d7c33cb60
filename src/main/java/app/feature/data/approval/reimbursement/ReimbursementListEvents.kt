package app.feature.data.approval.reimbursement

import approval.nav.ApprovalListType
import approval.nav.notifyListChanged
import com.mitara.base.ext.postEvent
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity

/** What a deleted reimbursement order tells the approval screens. */
object ReimbursementListEvents {
    /** The open detail of the deleted order closes (its code 4). */
    fun notifyDeleteSuccess() = postEvent(ApprovalDetailActivity::class, ApprovalListType.COPY.type)

    /** The four approval list tabs reload. */
    fun refreshList() = notifyListChanged()
}
