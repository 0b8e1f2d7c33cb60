/*
 * Holds one label and value pair; either string may be null.
 */
package com.mitara.slms.bean

data class FieldFrom(

    val label: String?,

    val value: String?,
)
