/*
 * Holds form ids, filter field names and id/name items, all nullable and defaulting to null.
 */
package com.mitara.slms.bean

data class DCAssociationFormData(
    var formId: String? = null,
    var sourceFormId: String? = null,
    var filterFieldNames: List<String>? = null,
    var dataValue: List<DCAssociationFormItemData>? = null
)
