/*
 * Pairs a type name, which may be null, with an integer type id.
 */
package com.mitara.slms.bean

data class FeedbackTypeData(
    val typeName:String?,
    val typeId:Int
)
