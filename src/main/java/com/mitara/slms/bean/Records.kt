/*
 * Immutable value holder in which only files cannot be null, so an absent file list has to be
 * passed as an empty list.
 */
package com.mitara.slms.bean

data class Records(
    val created_time: Long,
    val read: Boolean,
    val name: String?,
    val logo: String?,
    val type: Int,
    val content: String?,
    val files: List<FileBean>
)
