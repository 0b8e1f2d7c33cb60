package com.mitara.slms.bean

import app.customform.list.popup.callback.CommentOriginType
import java.io.Serializable

/**
 * 工单详情评论
 */
data class WorkOrderCommentExtra(
    var type: String = CommentOriginType.WORK_ORDER.type,
    var commentOrigin: CommentOrigin = CommentOrigin(),
    //回复的那条评论的id
    var targetId: String? = null,
    var commentId: String? = null,
    var contentList: MutableList<CommentData>? = null,
    var customerVisible: Boolean = false,
    var files:MutableList<FileBean>? = null
) : Serializable
