/*
 * A Serializable key and value pair of nullable strings, both fixed once constructed.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class FinishTaskTopData(
    val key: String?,
    val value: String?
):Serializable
