/*
 * Holds a reporting person's profile, serializable so it can be passed between components, and can
 * be turned into a PeopleBean.
 */
package com.mitara.slms.bean

import java.io.Serializable

//上报人信息的bean
data class ReportPerson(
        val status: Int,
        val uid: String?,
        val name: String?,
        val email: String?,
        //部门信息
        val departments: MutableList<String>?,
        val roles: MutableList<String>?,
        val head: String?,
        val gender: Int,
        val phone_num: String?
) : Serializable {
    /**
     * Maps fields into PeopleBean's positional order; email is not carried over.
     */
    fun toPeopleBean(): PeopleBean {
        return PeopleBean(status, uid, head, gender, name, phone_num, roles, departments)
    }
}
