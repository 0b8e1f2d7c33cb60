/*
 * Holds one work order's handler, assistants, service location, times and status flags as
 * read-only values. Because it implements Serializable, any non-null PeopleBean held in it must
 * also be serializable, or writing the object fails.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * work_order_id is the only non-null string, the times are Long and the numeric codes are Int.
 */
class ServiceOrderWorkOrderItem(
    val dispose_type: Int,
    val created_time: Long,
    val handler: String?,
    val handlerObj: PeopleBean?,
    val head: String?,
    val gender: Int,
    val assistantIdsArr: List<PeopleBean>?,
    val reason: String?,
    val code: String?,
    val service_address: String?,
    val service_address_lat: String?,
    val service_address_lng: String?,
    val canceled_time: Long,
    val is_affirm: Boolean,
    val origin: Int,
    val exp_f_time: Long,
    val is_look: Boolean,
    val process_time: Long,
    val act_f_time: Long,
    val service_type: String?,
    val is_return: Boolean,
    val exp_prs_time: Long,
    val work_order_id: String,
    val business_warning_id: String?,
    val work_order_working_hours: String?,
    val work_order_effective_working_hours: String?,
    val event: String?,
    val status: Int,
    val turnOrder: Boolean,
    val workReason: String?,
    val method: String?,
    val cancelReason: String?
) : Serializable
