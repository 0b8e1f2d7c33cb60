/*
 * Describes an app release with its version, notes, size, download url and latest or required
 * flags.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * is_necessary is the only var, so it can be changed after construction.
 */
data class AppUpdateInfo(
    val version_desc: String?,
    val time: Long,
    val version: String?,
    val file_size: Long,
    val url: String?,
    val latest: Boolean,
    var is_necessary: Boolean,
) : Serializable
