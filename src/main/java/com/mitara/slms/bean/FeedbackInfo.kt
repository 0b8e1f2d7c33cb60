/*
 * Holds one feedback record with its customer, location, contact and record fields, and turns the
 * numeric status and origin codes into fixed Chinese display labels each time they are read.
 */
package com.mitara.slms.bean

data class FeedbackInfo(
        val select_bw: Boolean,
        val create_bw: Boolean,
        val country: String?,
        val province: String?,
        val city: String?,
        val addressRemark: String?,
        val origin: Int,
        val content: String?,
        val id: String?,
        val lat: Double,
        val lng: Double,
        val email: String?,
        val cus_app_id: String?,//客户应用id
        val customer_count: Int,
        val first_reply: Boolean,
        val created_time: Long,
        val address: String?,
        val is_good: Boolean,
        val user_logo: String?,//用户头像
        val is_complain: Int,
        val detail_title: String?,
        val phone: String?,
        val business_warning_id: String?,
        val name: String?,
        val customer_id: String?,
        val feedback_type: Int,
        val feedback_type_name: String?,
        val equipment_count: Int,
        val status: Int,
        val customer: String,
        val records: List<Records>?,//记录列表
        val latest_record: Records?,//最新的一条记录
        val info: InfoDetails?) {
    /**
     * Computed on each access and not stored, so it stays out of equals, copy and toString; any
     * status outside 1 to 3, such as 0, gets the "other" label.
     */
    val statusStr: String
        get() = when (status) {
            1 -> "待处理"
            2 -> "处理中"
            3 -> "已完成"
            else -> "其他"
        }


    /**
     * Only 1 (demo app) and 2 (mobile website) have labels; any other origin, such as 3, gets
     * "other".
     */
    val origin_2: String
        get() = when (origin) {
            1 -> "演示APP"
            2 -> "移动端网站"
            else -> "其他"
        }

}
