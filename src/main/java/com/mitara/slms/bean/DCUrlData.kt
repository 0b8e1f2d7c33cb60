/*
 * Groups a url string with two nullable lists of DCUrlItemData items.
 */
package com.mitara.slms.bean

data class DCUrlData(
    var url: String? = null,
    var dataList: List<DCUrlItemData>? = null,

    /**
     * 控件输入的值
     */
    var urlValue: List<DCUrlItemData>? = null,
)
