/*
 * Wraps notifyChildrenChanged for one list layout as a no-argument function that can be passed as
 * a callback.
 */
package app.reimbursement.cost.list.callbacks

import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout

class ListLayoutRefresher(private val layout: WorkOrderServiceCostItemInfoListLayout) :
    () -> Unit {
    override fun invoke() {
        WorkOrderServiceCostItemInfoListLayout.notifyChildrenChanged(layout)
    }

}
