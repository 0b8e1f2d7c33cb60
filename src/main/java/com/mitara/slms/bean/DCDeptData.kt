package com.mitara.slms.bean

//部门缺陷处理文件 数据对象
data class DCDeptData (
    //部门单独 使用的缺陷字段对象
    var deptValue: List<DeptBean>? = null
) {
}
