/*
 * Bottom-popup selection callback that sets the cost-type field's text and the id of the item's
 * CostType value. The id is null when the value is null, and the index is ignored.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity

class OrderServiceCostTypeSelectHandler(
    val host: EditReimbursementOrderServiceCostActivity,
) : Function2<BottomPopItem<*>, Int, Unit> {
    override fun invoke(item: BottomPopItem<*>, index: Int) {
        host.bind.costTypeView.setText(item.text,
            (item.value as CostType?)?.id)
    }
}
