/*
 * Immutable clock-in record with status, creation and plan timestamps, customer, address, service
 * type and distance.
 */
package com.mitara.slms.bean

data class ClockInBean(
    val clockInStatus: Int,
    val code: String?,
    val createdTime: Long,
    val planStartTime: Long,
    val planEndTime: Long,
    val customerName: String?,
    val distance: Double,
    val id: String?,
    val serviceAddress: String?,
    val serviceType: String?,
)
