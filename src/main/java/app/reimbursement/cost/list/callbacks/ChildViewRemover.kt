/*
 * Removes one work order cost layout from its parent list and then calls notifyChildrenChanged on
 * that list. The removal comes first so the notification sees the reduced set of children.
 */
package app.reimbursement.cost.list.callbacks

import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoLayout
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout

class ChildViewRemover(
    private val layout: WorkOrderServiceCostItemInfoListLayout,
    private val child: WorkOrderServiceCostItemInfoLayout
) : () -> Unit {

    override fun invoke() {
        layout.removeView(child)
        WorkOrderServiceCostItemInfoListLayout.notifyChildrenChanged(layout)
    }

}
