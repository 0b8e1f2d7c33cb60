package com.mitara.slms.bean

import java.io.Serializable

/**
 * @description 审批操作(通过/驳回)
 */
data class ApprovalOperateBody(
    var aid: List<AidPersonnelBody>? = null,
    var approvalId: String? = null,
    var pass: Boolean = true,
    var remarkFlag: Boolean = false,
    var reason: String? = null,
    var reasonView: Boolean = false,
    var files: List<FileBean>? = emptyList(),

) : Serializable
