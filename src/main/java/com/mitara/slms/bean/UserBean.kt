/*
 * User record where status defaults to 0 and head to null.
 */
package com.mitara.slms.bean

data class UserBean(
    var status: Int = 0,
    var head: String? = null,         //头像
    var uid: String?,           //用户id
    var gender: Int,          //性别
    var name: String?         //姓名
)
