/*
 * Holds a read-only limit flag and a mutable nullable list of UserBean.
 */
package com.mitara.slms.bean

data class DCUserData(
    /**
     * 是否开启一个用户
     */
    val limit: Boolean = false,

    /**
     * 控件输入的值
     */
    var userValue: List<UserBean>? = null,
)
