/*
 * Pairs display text with an optional value of any type.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class PullChoose(
    val text: String?,
    val value: Any? = null
) : BaseSelect(), Serializable
