/*
 * Adds each cost inside a cost item to the given cost list view as its own view. A null costItems
 * adds nothing.
 */
package app.reimbursement.cost.list.callbacks

import com.mitara.slms.bean.CostItem
import com.mitara.slms.ui.approval.reimbursement.add.view.ReimbursementCostInfoListView

class CostItemsAppender(private val view: ReimbursementCostInfoListView) :
    (CostItem) -> Unit {
    override fun invoke(item: CostItem) {
        item.costItems?.forEach {
            view.addCostView(it)
        }
    }

}
