package com.mitara.base.bean

/**
 * @property code Int 状态码
 * @property data Any? 对象
 */
data class EventData(
    val code: Int,
    val data: Any? = null
)
