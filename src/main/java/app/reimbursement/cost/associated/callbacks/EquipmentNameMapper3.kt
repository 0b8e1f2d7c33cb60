/*
 * Returns an equipment bean's name, or null when the bean has none.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.EquipmentBean

object EquipmentNameMapper3 : Function1<EquipmentBean, String?> {
    override fun invoke(bean: EquipmentBean): String? {
        return bean.name
    }
}
