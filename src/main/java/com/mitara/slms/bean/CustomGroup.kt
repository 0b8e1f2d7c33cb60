package com.mitara.slms.bean

/**
 * Only show has a default; every other value must be passed, even if null.
 */
data class CustomGroup(

    // 字段类型组合
    var type: String?,

    // 自定义的字段
    var fields: List<CustomField>?,
    // 删除的字段
    var delete_fields: List<CustomField>?,

    // 分组名称
    var group: String?,
    // 字段上级名称
    var module: String?,
    // 是否展开
    var show: Boolean = true
)
