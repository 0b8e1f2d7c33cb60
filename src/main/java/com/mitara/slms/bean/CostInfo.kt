/*
 * Holds one key and text value pair, either of which may be null.
 */
package com.mitara.slms.bean

data class CostInfo(
    val key: String?,
    val value: String?
)
