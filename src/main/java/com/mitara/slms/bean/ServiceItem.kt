/*
 * Wraps a single nullable code string and carries no other data.
 */
package com.mitara.slms.bean

data class ServiceItem(
    val code: String?
)
