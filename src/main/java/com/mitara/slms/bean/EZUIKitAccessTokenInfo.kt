/*
 * Holds a response's code, message and token payload; every field defaults to null.
 */
package com.mitara.slms.bean

data class EZUIKitAccessTokenInfo(
    val code: String? = null,
    val msg: String? = null,
    val data: EZUIKitAccessToken? = null
)
