package com.mitara.slms.bean

//缺陷资料录入 数据对象
data class DCGroupData (
        //种类
        var type: String? = null,
        //组名
        var title: String? = null,
        //删除组可以显示的 list页面数据
        var deleteViewDataList: List<DCData>? = null,
        //list页面数据
        var viewDataList: List<DCData>? = null
) {
}
