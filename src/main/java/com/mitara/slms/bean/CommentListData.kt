/*
 * Serializable comment record holding content, timestamps, visibility and edit flags, attached
 * files, notified users, author and segment list; nested entries are also serializable.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CommentListData(
    val unRead: Boolean,
    val content: String?,
    val commitTime: Long,
    val createTime: Long,
    val customerVisable: Boolean,
    val edit: Boolean,
    val id: String?,
    val files: List<FileBean>?,
    val noticeUserList: List<UserMsgData>?,
    val user: PeopleBean?,
    val contents: List<CommentData>?
) : Serializable {
    /**
     * Nullable photo, id and name for each user in the notice list.
     */
    data class UserMsgData(
        val profilePhoto: String?,
        val userId: String?,
        val userName: String?
    ) : Serializable
}
