/*
 * Generic page holding optional records with current page, page size and total count.
 */
package com.mitara.slms.bean

import java.util.ArrayList

data class ListNewsPageData<T>(
    val records: ArrayList<T>?,
    val current: Int,
    val size: Int,
    val total: Int

)
