/*
 * Carries one custom form record: its ids and name, field linkage rules, sub-form settings and
 * grouped fields. Every top-level property is nullable.
 */
package com.mitara.slms.bean

import java.io.Serializable
import com.google.gson.JsonObject as JsonPayload
data class CustomFormData(
    /**单条数据id*/
    val dataId : String?, val formId : String?, val formName : String?,
    val fieldLinkageList : List<FieldLinkage>?,
    val subForms : List<SubForm>?,
    val groups : List<Group>?
) {

    data class FieldLinkage(
        var fieldName : String? = null,
        var filterFieldNames : List<String>? = null
    )

    data class Group(
        val fields : List<JsonPayload>?,
        val name : String?,
        /**字段所属部分排序*/
        val sort : String?
    )

    data class SubForm(
        val create : Boolean = false,
        val modify : Boolean = false,
        val remove : Boolean = false,
        /**子表单id*/
        val subFormId : String? = null,
        /**子表单名称*/
        val subFormName : String? = null,
        /**子表单类型*/
        val subFormType : String? = null,
        val view : Boolean = false
    ) : Serializable

}
