/*
 * Wraps a list of CustomForm items, an optional single-record detail and optional paging counts.
 */
package com.mitara.slms.bean

data class CustomFormList(
    val data : List<CustomForm>?,
    val singDataDetail : CustomFormData?,
    val countRet : CountRet? = null
) {

    data class CountRet(
        val total : String?,
        val totalPage : Int,
        val pageSize : Int,
        val currentPage : Int
    )

}
