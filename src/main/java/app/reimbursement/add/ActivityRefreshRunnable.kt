/*
 * Runnable that, when run, makes the add-reimbursement activity recompute its cost total through
 * refreshCostTotal.
 */
package app.reimbursement.add

import com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderActivity

/** 回调 [AddReimbursementOrderActivity] 的 Runnable。 */
internal class ActivityRefreshRunnable(private val owner: AddReimbursementOrderActivity) : Runnable {
    override fun run() {
        owner.refreshCostTotal()
    }
}
