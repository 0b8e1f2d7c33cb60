/*
 * Gives an equipment item's name for joining, turning a null name into an empty string.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.EquipmentBean

object EquipmentNameMapper :
    (EquipmentBean) -> String {
    override fun invoke(equipmentBean: EquipmentBean): String {
        return equipmentBean.name.orEmpty()
    }
}
