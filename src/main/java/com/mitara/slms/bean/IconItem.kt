/*
 * Pairs an optional label with an optional color string, compared by value.
 */
package com.mitara.slms.bean

data class IconItem(
    val label: String?,
    val color: String?
)
