/*
 * Describes a custom form by id and linked title, holding a list of field definitions and
 * inheriting from BaseSelect.
 */
package com.mitara.slms.bean

data class CustomForm(
    val data: List<Data>? = null,
    val linkFormTitle: String? = null,
    val id: String? = null,
) : BaseSelect(){
    /**
     * Only thousandsSeparator defaults to false; every other property defaults to null.
     */
    data class Data(
        val label: String? = null,//名称
        val type: String? = null,//类型
        val value: List<String>? = null,
        val moneyCode: String? = null,
        val thousandsSeparator: Boolean? = false,
        val precision: String? = null,
        val displayMode: String? = null, //数字展示格式
    )
}
