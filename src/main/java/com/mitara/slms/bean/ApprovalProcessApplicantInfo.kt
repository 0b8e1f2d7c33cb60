package com.mitara.slms.bean

/**
 * @description 审批申请人信息
 */
data class ApprovalProcessApplicantInfo(
    val avatar: String?,
    val departments: List<String?>? = emptyList(),
    val email: String?,
    val name: String?,
    val phoneNum: String?,
    val roles: List<String?>?,
    val id:String?
)
