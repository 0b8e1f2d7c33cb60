/*
 * Holds a verification-code ticket with its phone number, type and expires_in.
 */
package com.mitara.slms.bean

data class VerifyCodeTicket(
    val expires_in: Long,
    val phone_num: String?,
    val ticket: String?,
    val type: Int
)
