/*
 * Maps an equipment bean to its name and passes null through unchanged.
 */
package app.order.service.select

import com.mitara.slms.bean.EquipmentBean

object EquipmentNameMapper : (EquipmentBean) -> String? {

    override fun invoke(bean: EquipmentBean): String? = bean.name
}
