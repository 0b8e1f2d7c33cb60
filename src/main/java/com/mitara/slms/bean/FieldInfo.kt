/*
 * Groups two lists of FieldFrom label and value pairs, named x and y.
 */
package com.mitara.slms.bean

data class FieldInfo(

    val x: List<FieldFrom>,

    val y: List<FieldFrom>,
)
