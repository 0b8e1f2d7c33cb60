/*
 * Holds one feedback record, with its attached files as a non-null list of FileBean; only read and
 * typeName can change after construction, and typeName starts empty.
 */
package com.mitara.slms.bean

data class FeedbackListData(

    val created_time: Long,

    var read: Boolean,

    val is_good: Boolean,

    val phone: String?,

    val origin: Int,

    val name: String?,

    val id: String?,

    val content: String?,

    val status: Int,

    val customer: String?,

    val first_reply: Boolean,

    val cus_logo: String?,

    val files: List<FileBean>,

    val feedback_type: Int,

    val feedback_type_name: String?,

    var typeName: String? = "",

    )
