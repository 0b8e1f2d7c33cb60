/*
 * One sign-in entry: only sign_address can be changed, omitted fields default to null, and
 * sign_time defaults to 0.
 */
package com.mitara.slms.bean

data class SignUpdateData(
    val sign_time: Long = 0L,     // 签到时间
    var sign_address: String? = null,         // 签到地址
    val remark: String? = null,               // 签到备注
    val image: String? = null,               // 签到图片地址
    val id: String? = null           // 签到图片id
) {
}
