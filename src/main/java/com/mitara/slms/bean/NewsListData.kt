/*
 * Holds one entry of a news list, with its routing, related entity, status codes, icon and
 * read-marker flags.
 */
package com.mitara.slms.bean

/**
 * showNew is the only var, so it alone can change after construction, while isNew stays fixed.
 */
data class NewsListData(
    val id: String?,
    val group: String?,
    val zhGroup: String?,
    val status: Int,
    val type: String?,
    val title: String?,
    val subTitle: String?,
    val content: String?,
    val time: Long,
    val entityId: String?,
    val appRouting: String?,
    val entityName: String?,
    val approvalStatus: Int,
    val icon: IconItem?,
    val isNew: Boolean,
    val signStatus: Int,
    var showNew: Boolean
)
