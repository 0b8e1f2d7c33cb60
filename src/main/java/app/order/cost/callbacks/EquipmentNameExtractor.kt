/*
 * Maps an equipment bean to its name, which may be null.
 */
package app.order.cost.callbacks

import com.mitara.slms.bean.EquipmentBean

internal object EquipmentNameExtractor : (EquipmentBean) -> String? {
    override fun invoke(it: EquipmentBean): String? = it.name
}
