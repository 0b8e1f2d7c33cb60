/*
 * Home item with label and type; count defaults to zero when omitted.
 */
package com.mitara.slms.bean

data class HomeItemModule(
    val count: Int = 0,
    val label: String,
    val type: String,
    val subtitle: String?
)
