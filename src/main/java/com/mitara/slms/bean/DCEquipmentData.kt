package com.mitara.slms.bean

//设备编码 数据对象
data class DCEquipmentData (
    //设备单独 使用的缺陷字段对象
    var equipmentValue: List<EquipmentBean>? = null
) {
}
