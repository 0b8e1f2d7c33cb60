package app.reimbursement.cost.list.callbacks

import com.mitara.slms.bean.CostItem

class CostItemWorkOrderAssigner(private val holder: CostInfoHolder) :
    (CostItem) -> Unit {
    override fun invoke(item: CostItem) {
        item.costItems?.forEach {
            // Each cost takes the base item's workOrderId (null without a base item) before its
            // view is added.
            it.workOrderId = holder.view.baseCostItem?.workOrderId
            holder.view.binding.costList.addCostView(it)
        }
    }

}
