/*
 * Named type entry whose permission, id and description may be absent.
 */
package com.mitara.slms.bean

data class VelviViaType(
    val name: String,
    val permission: String?,
    val id: String?,
    val desc: String?
)
