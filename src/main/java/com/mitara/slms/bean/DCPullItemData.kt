/*
 * Pairs display text with a value of any type; both are read-only and non-null.
 */
package com.mitara.slms.bean

data class DCPullItemData(
    val text: String,
    val value: Any
)
