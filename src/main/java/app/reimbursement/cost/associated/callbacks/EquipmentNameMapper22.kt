/*
 * Maps an equipment bean to its nullable name for CostListJoinHandler's joined text.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.EquipmentBean

object EquipmentNameMapper22 : Function1<EquipmentBean, String?> {
    override fun invoke(item: EquipmentBean): String? = item.name
}
