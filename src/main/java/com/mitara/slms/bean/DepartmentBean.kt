/*
 * Holds a department's name, member count and member list, with an openList flag defaulting to
 * false.
 */
package com.mitara.slms.bean

import java.io.Serializable
import java.util.ArrayList

data class DepartmentBean(
    val departMentName: String?,
    var userInfos: ArrayList<PeopleBean>?,
    val departmentMemberCount: String?,
    var openList: Boolean = false
) : BaseSelect(),Serializable
