package com.mitara.slms.bean

/**
 * 描述 : 变更日志 评分
 * **/
data class ChangeLogRatingStar(
    val title: String?,
    val rating: Float,
    val desc:String?,
    val bottomLien: Boolean= true
) {
    /** item is the rated item's title, score its rating. */
    constructor(item: String?, desc: String?, score: Float, isShowLine: Boolean) : this(title = item, rating = score, desc = desc, bottomLien = isShowLine)
}
