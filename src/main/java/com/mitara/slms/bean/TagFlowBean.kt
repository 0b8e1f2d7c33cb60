package com.mitara.slms.bean

/**
 * 泛型的值，text用来显示出来的名字
 */
data class TagFlowBean<T : Any>(
    val text: String?,
    val value: T
)
