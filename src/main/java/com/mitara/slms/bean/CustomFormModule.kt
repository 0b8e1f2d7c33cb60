/*
 * Serializable record whose three string properties all default to empty strings.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CustomFormModule(
    var name: String = "",
    var dataId: String = "",
    var id: String = ""
) : Serializable
