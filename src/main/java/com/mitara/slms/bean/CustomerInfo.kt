package com.mitara.slms.bean

import java.io.Serializable

/**
 * Desc:
 * 客户管理-详情
 */
data class CustomerInfo(
    val id: String?,
    val app_id: String?,
    val customerAppId: String?,              //系统对应表单ID
    val name: String?,
    val type: String?,              //客户类型
    val follower_name: String?,     //跟进人
    val followerIdArr: List<PeopleBean>?,     //跟进人员ID
    val follow_time: Long,      //跟进时间
    val admin_account: String,
    val admin_password: String?

): Serializable
