/*
 * Holds a group's content, time and related count; only the unread count can change afterwards.
 */
package com.mitara.slms.bean

data class NewsGroupListData(
        val content: String?,
        val zhGroup: String?,
        val group: String?,
        val relatedNum: Int,
        val time: Long,
        var unReadNum: Int,
)
