/*
 * Adds each cost of an item to the holder's cost list view, first stamping it with the holder's
 * own work order id, which may be null.
 */
package app.reimbursement.cost.list.callbacks

import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoLayout

class CostItemWorkOrderAssigner(private val holder: WorkOrderServiceCostItemInfoLayout) :
    (CostItem) -> Unit {
    override fun invoke(item: CostItem) {
        item.costItems?.forEach {
            it.workOrderId = holder.costItem?.workOrderId
            holder.binding.costInfoList.addCostView(it)
        }
    }

}
