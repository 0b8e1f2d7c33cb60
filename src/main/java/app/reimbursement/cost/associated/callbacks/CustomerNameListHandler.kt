/*
 * Shows selected equipment in the equipment field as names joined with a full-width comma, and
 * passes the list along with the text.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity
import com.mitara.base.ext.joinToText
import com.mitara.slms.bean.EquipmentBean

class CustomerNameListHandler(private val host: EditReimbursementCostActivity) :
    (MutableList<EquipmentBean>) -> Unit {

    override fun invoke(list: MutableList<EquipmentBean>) {
        host.bind.equipment.setText(
            list.joinToText("，", EquipmentNameMapper),
            list
        )
    }
}
