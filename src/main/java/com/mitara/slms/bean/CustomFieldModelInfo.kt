/*
 * Pairs a nullable id with a name; neither has a default, so both must be passed.
 */
package com.mitara.slms.bean

/**
 * id和名称
 */
data class CustomFieldModelInfo(
    //id
    val id: String?,
    //名称
    val name: String?
){
    override fun toString(): String {
        return "CustomFieldModelInfo(" +
                "id=$id, " +
                "name=$name" +
            ")"
    }
}
