/*
 * Holds one query condition: a field, its type and value, and how it joins and nests with other
 * conditions.
 */
package com.mitara.slms.bean

data class ConditionsParam(
    var condition:String?,//合并条件：and/or
    var conditionFlag:Int=1,
    val customName:String?,
    val field_name:String?,
    var group:Int=1,//条件组每新建一层+1
    var groupFlag:Boolean=false,
    var groupRelationship:Int=1,//1为并且，2为或者
    val type:String?,
    val value:Any?,
    val orderNo: Int? = null,
)
