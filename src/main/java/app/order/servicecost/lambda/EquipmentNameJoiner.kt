/*
 * Multi-select callback that shows the chosen equipment names in the second selector, joined with
 * a full-width comma, and keeps the whole list as the value.
 */
package app.order.servicecost.lambda

import com.mitara.slms.bean.EquipmentBean
import com.mitara.base.ext.joinToText
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostView

/**
 * 设备名称拼接处理
 */
class EquipmentNameJoiner(val host: ServiceCostView) : Function1<List<EquipmentBean>, Unit> {
    override fun invoke(list: List<EquipmentBean>) {
        val value = joinToText(list, "，", EquipmentNameGetter)
        host.binding.secondSelect.setText(value, list)
    }
}
