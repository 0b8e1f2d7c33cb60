/*
 * Holds a company's display name plus two optional logo strings.
 */
package com.mitara.slms.bean

data class UserCompanyInfo(
    val square_logo: String?,
    val logo: String?,
    val name: String?
)
