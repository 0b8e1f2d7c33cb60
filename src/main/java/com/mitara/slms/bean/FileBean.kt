package com.mitara.slms.bean

import java.io.Serializable

/**
 * Serializable works because all fields are nullable Strings, which are serializable themselves.
 */
data class FileBean(
    var name: String? = null,

    var url: String? = null,

    var fileId: String? = null,

    var bizMediumId: String? = null,
):Serializable
