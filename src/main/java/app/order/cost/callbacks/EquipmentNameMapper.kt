/*
 * Maps equipment to its nullable name for EquipmentNamesCallback's joinNames call.
 */
package app.order.cost.callbacks

import com.mitara.slms.bean.EquipmentBean

internal object EquipmentNameMapper : (EquipmentBean) -> String? {
    override fun invoke(it: EquipmentBean): String? =
        it.name
}
