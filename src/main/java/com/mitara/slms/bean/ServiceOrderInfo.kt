package com.mitara.slms.bean

//后台返回的设备转为设备的bean
fun ServiceOrderDetailsEquipment.toEquipmentBean(): EquipmentBean {
    return EquipmentBean(
        id,
        image,
        name,
        code,
        if (modelNo.isNullOrEmpty()) {
            // The fallback may itself be null.
            model_no
        } else {
            modelNo
        },
        purchaseTime = purchaseTime,
        warrantyStatus = warrantyStatus,
        equipmentStatus = equipmentStatus
    )
}

/**
 * A null receiver gives an empty list, never null; input order is kept.
 */
fun List<ServiceOrderDetailsEquipment>?.toEquipmentBeanList(): List<EquipmentBean> {
    val list = arrayListOf<EquipmentBean>()
    this?.forEach {
        list.add(it.toEquipmentBean())
    }
    return list
}
