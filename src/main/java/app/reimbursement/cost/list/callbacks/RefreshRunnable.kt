/*
 * Runs notifyChildrenChanged on the merger's layout. CostItemMerger posts it one second after
 * rebuilding that layout's views.
 */
package app.reimbursement.cost.list.callbacks

import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout

class RefreshRunnable(private val merger: CostItemMerger) : Runnable {
    override fun run() {
        WorkOrderServiceCostItemInfoListLayout.notifyChildrenChanged(merger.layout)
    }

}
