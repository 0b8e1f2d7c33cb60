/*
 * Holds a person's basic record; uid, gender and name have no defaults, while status defaults to 0
 * and, being var, can change afterwards.
 */
package com.mitara.slms.bean

/**
 * 人员基本信息
 */
data class CustomFieldPersonInfo(
    var status: Int = 0,//状态
    val head: String? = null,//头像地址
    val uid: String?,//用户ID
    val gender: Int,//性别
    val name: String?
){
    override fun toString(): String {
        return "CustomFieldPersonInfo(" +
                "status=$status, " +
                "head=$head, " +
                "uid=$uid, " +
                "gender=$gender, " +
                "name=$name" +
            ")"
    }
}
