/*
 * Stateless singleton that maps an equipment bean to its name, used as the label extractor by
 * EquipmentNameJoiner.
 */
package app.order.servicecost.lambda

import com.mitara.slms.bean.EquipmentBean

/**
 * 设备名称获取
 */
object EquipmentNameGetter : Function1<EquipmentBean, String?> {
    override fun invoke(equipment: EquipmentBean): String? {
        return equipment.name
    }
}
