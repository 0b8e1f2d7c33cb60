/*
 * Default value of a custom field, with a separate optional slot for each kind of value. Unset
 * text, list and address slots default to null.
 */
package com.mitara.slms.bean

/**
 * time defaults to 0, so an unset time looks the same as a time of zero.
 */
data class CustomFieldDefValue(
    val text: String? = null,
    val time: Long = 0,
    val pull: List<Any>? = null,
    val user_list: List<CustomFieldPersonInfo>? = null,
    val department_list: List<CustomFieldDeptInfo>? = null,
    val customer_list: List<CustomFieldCustomerInfo>? = null,
    val equipment_list: List<CustomFieldEquipmentInfo>? = null,
    val model_list: List<CustomFieldModelInfo>? = null,//型号
    val address: CustomFieldAddressValue? = null,//地址
    var line_list: List<CustomLineIdInfo>? = null,//生产线
    var line_system_list: List<CustomSystemProductionLineInfoInfo>? = null,
    var equipment_type_list: List<ModelCategory>? = null// 设备分类
)
