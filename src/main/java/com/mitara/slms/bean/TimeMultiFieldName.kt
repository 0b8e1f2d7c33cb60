package com.mitara.slms.bean

/**
 * 多个组成一个元素要单独设置规则时的字段名称
 * @param start 开始
 * @param end 结束
 */
data class TimeMultiFieldName(val start: String?, val end: String?)
