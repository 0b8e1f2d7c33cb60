/*
 * Serializable flow node record whose thirteen properties are all nullable strings with no
 * defaults, so every argument must be supplied; it starts unselected.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class BackNode
(
    val activityId: String?,
    val approveType: String?,
    val assigneeJson: String?,
    val conditionJson: String?,
    val createTime: String?,
    val flowId: String?,
    val frontNodeName: String?,
    val frontNodeType: String?,
    val id: String?,
    val nodeDetailId: String?,
    val nodeId: String?,
    val possibleType: String?,
    val possibleValue: String?
) : BaseSelect(false), Serializable
