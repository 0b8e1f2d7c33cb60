/*
 * Bundles a nullable id with lists of horizontal-axis names, query types and integer scores.
 */
package com.mitara.slms.bean

data class FieldsParam(
    val id: String?,
    val horizontalAxisList: List<String>,
    val queryTypeList: List<String>,
    val scores: List<Int>,
)
