package com.mitara.slms.bean

/**
 * 数据分页实体类
 */
data class ListPageData<T>(val result: List<T>?
                      , val total: String? = null
                      , val more: Boolean = false
                      , val pageSize: Int = 0
                      , val pageNum: Int = 0)
