/*
 * Holds one change-log entry tied to a work order, with nested types for the people involved,
 * changed fields, added items and scored assessment items. Every field is nullable except
 * operateTime, editable, visible and score.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ChangeLogBean(
    val adds: List<Adds>?,//       新增项（更新工单）
    val assessItems: List<Assess>?,//  评分项（主管审核）
    val event: String?,//  事件
    val files: List<FileBean>?,//  附件
    val operateTime: Long,//        操作时间
    val operation: String?,//  操作
    val operator: Operator?,//    操作人
    val signature: String?,//        签名
    val updates: List<Updates>?,//         更新项（更新工单）
    val user: User?,//    用户
    val userList: List<User>?,
    val workOrderCode: String?,//  日志关联工单code
    val workOrderId: String?,//  日志关联工单id
    val signFiles: List<FileBean>?,//  签收附件
    val code: String?,//  日志code
    val content: String?,
    val editable: Boolean,
    val id: String?,//  日志id
    val visible: Boolean
) {
    /**
     * User and Operator have the same three fields but are separate types. Both implement
     * Serializable, and the outer entry does not.
     */
    data class User(
        val name: String?,
        val phone: String?,
        val uid: String?
    ) : Serializable

    data class Operator(
        val name: String?,
        val phone: String?,
        val uid: String?
    ) : Serializable

    /**
     * Each update pairs an old value with a new one, and keeps a file list on each side for
     * attachment fields.
     */
    data class Updates(
        val name: String?,
        val newFiles: List<FileBean>?,
        val newValue: String?,
        val oldFiles: List<FileBean>?,
        val oldValue: String?
    )

    data class Adds(
        val name: String?,
        val value: String?,
        val files: List<FileBean>?
    )

    data class Assess(
        val item: String?,
        val desc: String?,
        val score: Float
    )
}
