/*
 * Maps an equipment item to its name, the label that ResultListAction joins.
 */
package app.cost.select.callbacks

import com.mitara.slms.bean.EquipmentBean

internal object EquipmentNameMapper : (EquipmentBean) -> String? {
    override operator fun invoke(equipment: EquipmentBean): String? {
        return equipment.name
    }
}
