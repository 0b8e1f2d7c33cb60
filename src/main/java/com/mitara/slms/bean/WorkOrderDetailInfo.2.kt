package com.mitara.slms.bean

/**
 * Arguments are positional; the two nulls leave those EquipmentBean fields unset.
 */
fun WorkOrderDetailInfo.Equipment.toEquipmentBean() = EquipmentBean(
    id,
    image,
    name,
    code,
    modelNo,
    null,
    purchaseTime,
    null,
    equipmentStatus,
    warrantyStatus
)

/**
 * A null receiver yields an empty list, never null.
 */
fun List<WorkOrderDetailInfo.Equipment>?.toEquipmentBeanList(): List<EquipmentBean> {
    val arrayList = arrayListOf<EquipmentBean>()
    this?.forEach { arrayList.add(it.toEquipmentBean()) }
    return arrayList
}
