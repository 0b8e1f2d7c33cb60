package app.order.servicecost.lambda

import com.mitara.slms.bean.EquipmentBean
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * 设备名称拼接处理
 */
class EquipmentNameJoiner(val host: ActivityHost) : Function1<List<EquipmentBean>, Unit> {
    override fun invoke(list: List<EquipmentBean>) {
        // Each EquipmentBean goes through EquipmentNameGetter, so a null name is passed on as is.
        // The list goes to the view with the text.
        val value = OooOOOO.o00o000O(list, "，", EquipmentNameGetter)
        host.activity.binding.equipmentView.setText(value, list)
    }
}
