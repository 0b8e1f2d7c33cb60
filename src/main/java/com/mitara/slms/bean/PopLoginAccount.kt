package com.mitara.slms.bean

import java.io.Serializable

/**
 * 登录账户和密码
 * @param account 登陆账户
 * @param password 登陆密码
 */
data class PopLoginAccount(
    val account: String,
    val password: String,
) : Serializable
