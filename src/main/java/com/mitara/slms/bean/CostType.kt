/*
 * Cost type with a non-null id and name, plus cited and enable flags.
 */
package com.mitara.slms.bean

data class CostType(
    val cited: Boolean,
    val enable: Boolean,
    val id: String,
    val name: String
)
