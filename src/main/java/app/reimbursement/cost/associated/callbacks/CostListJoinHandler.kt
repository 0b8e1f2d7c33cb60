/*
 * Treats the picked list as equipment beans and fills the cost-items field with text from
 * joinToText (separator "，", EquipmentNameMapper22), passing the list alongside.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.base.ext.joinToText as joinItems
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity

class CostListJoinHandler(
    val host: EditReimbursementOrderServiceCostActivity,
) : Function1<List<*>, Unit> {
    override fun invoke(result: List<*>) {
        host.bind.costItemsView.setText((result as List<EquipmentBean>).joinItems("，", EquipmentNameMapper22),
            result)
    }
}
