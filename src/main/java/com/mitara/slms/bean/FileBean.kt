package com.mitara.slms.bean

import java.io.Serializable

/**
 * Serializable works because both fields are nullable Strings, which are serializable themselves.
 */
data class FileBean(
    var name: String?,

    var url: String?,
):Serializable
