/*
 * Carries one custom field's value in a single class, with a separate property for each kind of
 * field, so a value fills the property for its kind and leaves the others at their defaults.
 */
package com.mitara.slms.bean

/**
 * Defaults are null, and 0 for time, so an unset time cannot be told apart from a time of zero.
 */
data class CustomFieldValue(
    /*** 单选类型*/
    var text: String? = null,
    var value: String? = null,
    /*** 时间类型*/
    var time: Long = 0,
    /*** 多选*/
    var pull: List<Any?>? = null,
    /*** 附件*/
    var file: List<FileBean>? = null,
    /*** 人员*/
    var user_list: List<CustomFieldPersonInfo>? = null,
    /*** 部门*/
    var department_list: List<CustomFieldDeptInfo>? = null,
    /*** 客户*/
    var customer_list: List<CustomFieldCustomerInfo>? = null,
    /*** 设备*/
    var equipment_list: List<CustomFieldEquipmentInfo>? = null,
    /*** 机型*/
    var model_list: List<CustomFieldModelInfo>? = null,
    /*** 地址*/
    var address: CustomFieldAddressValue? = null,
    var line_list: List<CustomLineIdInfo>? = null,
    var line_system_list: List<CustomSystemProductionLineInfoInfo>? = null,
    /*** 设备分类*/
    var equipment_type_list: List<ModelCategory>? = null,
)
