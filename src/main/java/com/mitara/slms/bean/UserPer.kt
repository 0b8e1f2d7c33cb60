/*
 * Wraps a single authority string, which can never be null.
 */
package com.mitara.slms.bean

data class UserPer(
    val authority: String,
)
