/*
 * Home module with an optional icon, Serializable for Java object serialization of instances.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class HomeAppModule (
    val icon: String?,
    /** 模块代码 */
    val code: String,
    /** 模块名称 */
    val name: String,
    /** 唯一标识 */
    val id: String
): Serializable
