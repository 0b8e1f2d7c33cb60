package com.mitara.slms.bean

internal fun WorkOrderBean.Equipment.asEquipmentBean() = EquipmentBean(
    equipmentId = this.equipmentId,
    equipmentCode = this.equipmentCode,
    equipmentModel = this.equipmentModel,
    equipmentName = this.equipmentName,
    equipmentStatus = this.equipment_status,
    warrantyStatus = this.warrantyStatus
)

/**
 * A null receiver gives an empty list, never null, and input order is kept.
 */
internal fun List<WorkOrderBean.Equipment>?.asEquipmentBeans(): List<EquipmentBean> {
    val list = mutableListOf<EquipmentBean>()
    this?.forEach {
        list.add(it.asEquipmentBean())
    }
    return list
}
