package com.mitara.slms.bean

import java.io.Serializable

/**
 * @param head          头像
 * @param name          姓名
 * @param phoneNum      电话号码
 * @param departments   部门
 */
data class PeopleBean(
    var status: Int = 0, // 状态
    var uid: String? = null,
    var head: String? = null,
    var gender: Int = 0,
    var name: String? = null,
    var phoneNum: String? = null,
    var roles: MutableList<String>?=null,
    var departments: MutableList<String>?=null,
) : BaseSelect(), Serializable
