/*
 * Fills the cost type field from a bottom popup selection, showing the item's text and storing its
 * CostType id.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity

class CostTypeSelectHandler(private val presenter: EditReimbursementCostActivity) :
    (BottomPopItem<*>, Int) -> Unit {
    /**
     * The index is unused. A null value stores a null id, and a value of another type throws.
     */
    override fun invoke(bottomPopItem: BottomPopItem<*>, index: Int) {
        presenter.bind.costType.setText(
            bottomPopItem.text,
            (bottomPopItem.value as CostType?)?.id
        )
    }
}
