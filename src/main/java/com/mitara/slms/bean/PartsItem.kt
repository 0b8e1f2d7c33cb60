/*
 * Holds one part's code, name and model number, each possibly null.
 */
package com.mitara.slms.bean

data class PartsItem(
    val code: String?,
    val name: String?,
    val model_no: String?
)
