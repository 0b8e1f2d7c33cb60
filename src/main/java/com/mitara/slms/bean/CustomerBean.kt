/*
 * Customer record extending BaseSelect, where the follower fields default to null and followTime
 * defaults to zero.
 */
package com.mitara.slms.bean

data class CustomerBean(
    var id: String?,
    var appId: String?,
    var name: String?,
    var followerId: String? = null,
    var followerIdArr: List<PeopleBean>? = null,
    var followTime: Long =0,//跟进时间
) : BaseSelect()
