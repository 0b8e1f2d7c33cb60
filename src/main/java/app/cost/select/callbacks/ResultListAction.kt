/*
 * Fills the third select view with equipment names joined by a full-width comma. The equipment
 * list itself is kept as the view's value.
 */
package app.cost.select.callbacks

import com.mitara.slms.bean.EquipmentBean
import com.mitara.base.ext.joinToText
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView

internal class ResultListAction(
    private val holder: ReimbursementCostView
) :
    Function1<List<EquipmentBean>, Unit> {
    override fun invoke(equipments: List<EquipmentBean>) {
        holder.binding.thirdSelectView.setText(
            joinToText(equipments, "，", EquipmentNameMapper),
            equipments
        )
    }
}
