/*
 * Builds an equipment label of the name followed by the model number in parentheses, with nulls
 * rendered as empty text.
 */
package app.order.cost.listener

import com.mitara.slms.bean.ServiceOrder

internal object EquipmentLabelFormatter : (ServiceOrder.Equipment) -> String {

    /**
     * For example, name "Pump" with a null model number gives "Pump()".
     */
    override fun invoke(equipment: ServiceOrder.Equipment) = equipment.run {
        "${equipmentName ?: ""}(${modelNo ?: ""})"
    }
}
