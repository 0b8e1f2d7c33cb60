/*
 * Maps an equipment bean to its name, which may be null.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.EquipmentBean

object EquipmentNameMapper2 : Function1<EquipmentBean, String?> {
    override fun invoke(value: EquipmentBean): String? = value.name
}
