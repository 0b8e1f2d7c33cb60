/*
 * Wraps one page of list items with paging fields and a more-pages flag.
 */
package com.mitara.slms.bean

data class BusinessListPageData<T>(
    val result: List<T>?,
    val total: String? = null,
    val more: Boolean = false,
    val pageSize: Int = 0,
    val pageNum: Int = 0,
    val otherResult: OtherResult? = null
)
