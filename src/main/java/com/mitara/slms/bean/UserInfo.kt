/*
 * Holds one user's identity, token, contact, company branding and permissions in a single mutable,
 * serializable record.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Unlike every other field, gender is a non-null Int. Serializing this record also serializes a
 * non-null permissionCodeMap.
 */
data class UserInfo(
    var tenantId: String?,
    var id: String?,
    var token: String?,
    var phoneNum: String?,
    var email: String?,
    var workNo: String?,
    var avatar: String?,
    var account: String?,
    var password: String?,
    var gender: Int,
    var name: String?,
    var companyName: String?,
    var companySquareLogo: String?,
    var companyLogo: String?,

    //user permission
    var permissionCodeMap: UserPermissionInfo?
) : Serializable
