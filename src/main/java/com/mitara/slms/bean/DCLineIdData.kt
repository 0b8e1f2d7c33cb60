package com.mitara.slms.bean

//线路编码 数据对象
data class DCLineIdData (
    //线路编码 单独 使用的缺陷字段对象
    var dataValue: List<LineIdBean>? = null
) {
}
