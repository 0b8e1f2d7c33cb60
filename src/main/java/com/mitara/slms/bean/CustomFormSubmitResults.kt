/*
 * Submit result pairing an integer validation code with an optional field name.
 */
package com.mitara.slms.bean

const val DUPLICATE_VALUE_CODE = 20001

data class CustomFormSubmitResults(
    val validateCode: Int,
    val fieldName: String?
)
