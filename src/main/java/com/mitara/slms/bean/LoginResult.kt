/*
 * Login response: status code, optional message, access token, optional user info.
 */
package com.mitara.slms.bean

data class LoginResult(
    val code: Int,
    val msg: String?,
    val access_token: String,
    val user_info: UserInfo?
)
