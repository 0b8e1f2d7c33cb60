/*
 * Pairs an integer index with an optional name, compared by value.
 */
package com.mitara.slms.bean

data class Headers(
    val index: Int,
    val name: String?
)
