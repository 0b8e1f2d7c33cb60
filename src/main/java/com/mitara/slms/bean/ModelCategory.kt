/*
 * Holds a selectable model category whose level is an Int, not ModelBean's string level.
 */
package com.mitara.slms.bean

data class ModelCategory(
        val id: String?,
        val level: Int,
        val name: String?,
) : BaseSelect()
