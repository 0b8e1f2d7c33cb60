/*
 * Handles a delete tap by running the layout's deleteClick action and then recomputing its cost
 * list total.
 */
package app.reimbursement.cost.list.callbacks

import android.view.View
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoLayout

class DeleteClickHandler(private val layout: WorkOrderServiceCostItemInfoLayout) : (View) -> Unit {
    override fun invoke(v: View) {
        layout.deleteClick.invoke()
        layout.binding.costInfoList.updateTotal()
    }

}
