package com.mitara.slms.bean

import java.io.Serializable

/**
 * Comment counts appear twice, in snake_case and camelCase, and nothing here keeps each pair
 * equal. The var fields count in equals and hashCode, so changing one after putting a record in a
 * hash set breaks its lookup.
 */
data class FollowUpRecords(
    val is_me: Boolean,
    val status: Int = 0,
    val head: String?,
    val images: List<String>?,    //图片
    val files: List<FileBean>?,   //附件
    val update_time: Long,
    val name: String?,
    val followObj: PeopleBean?,   //被跟进人
    val uidObj: PeopleBean?,      //跟进人
    val id: String?,              //跟进ID
    val type: String?,            //跟进方式
    val source: String?,          //跟进记录信息
    val sign_type: Int,           //跟进方式
    val time: Long,               //下次跟进时间
    val create_time: Long,
    val sign_time: Long,          //签到时间
    var location: String?,        //签到位置
    var lat: String?,         //签到纬度
    var lng : String?,         //签到经度
    val content: String?,         //跟进内容
    var comment_unread_count: Int, //评论未读数
    val comment_count: Int,       //评论数量
    val customerIdId: String?,        //所属客户id
    val customerId: String?,        //所属客户
    val opportunityIdId: String?,        //相关商机id
    val opportunityId: String?,        //相关商机

    val update: Boolean,          //是否允许编辑
    val delete: Boolean,          //是否允许删除
    var comment: Boolean,         //是否允许评论

    val commentCount: Int = 0,          //评论数量
    var commentUnreadCount: Int = 0       //评论未读数
) : Serializable
