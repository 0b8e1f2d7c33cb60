package com.mitara.slms.bean

/**
 * Only the display fields have defaults (false, false, 0), so callers may leave them out.
 */
data class TimeLineData(
        var address: String?,//地址
        var image: String? ,//头像
        var name: String? ,//名字
        var range: Int,//距离
        var time: Long,//时间
        val type: Int,//类型
        val status: Int,//状态
        val remark: String?,//备注
        var isMe: Boolean = false,//是否是当前登录用户
        var isShowUpdate: Boolean = false,//是否显示修改按钮
        var timeType: Int = 0 // 时间显示方式
)
