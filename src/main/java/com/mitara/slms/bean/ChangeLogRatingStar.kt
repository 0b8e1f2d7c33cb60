package com.mitara.slms.bean

/**
 * 描述 : 变更日志 评分
 * **/
data class ChangeLogRatingStar(
    val title: String?,
    val rating: Float,
    val desc:String?,
    val bottomLien: Boolean= true
)
