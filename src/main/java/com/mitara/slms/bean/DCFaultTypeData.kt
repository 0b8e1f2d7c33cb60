package com.mitara.slms.bean

//故障类型 数据对象
data class DCFaultTypeData (
        //故障类型字段名称
        var faultTypeFieldName: String?,
        //其他故障类型字段名称
        var otherTypeFieldName: String?,
    //故障类型 使用的缺陷字段对象
    var dataList: List<DCUrlItemData>? = null,
        //用户选择的对应对象
        var faultTypeValue: List<DCUrlItemData>? = null,
        //用户选择的 其他内容
        var otherTypeValue: String? = null
) {
}
