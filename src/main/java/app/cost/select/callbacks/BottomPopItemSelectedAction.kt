/*
 * Writes a chosen popup item's text into the fifth select view, paired with its cost type id.
 */
package app.cost.select.callbacks

import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CostType
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView

internal class BottomPopItemSelectedAction(
    private val holder: ReimbursementCostView
) :
    Function2<BottomPopItem<*>, Int, Unit> {
    override fun invoke(popItem: BottomPopItem<*>, index: Int) {
        // A null item value passes a null id instead of failing.
        holder.binding.fifthSelectView.setText(
            popItem.text,
            (popItem.value as CostType?)?.id
        )
    }
}
