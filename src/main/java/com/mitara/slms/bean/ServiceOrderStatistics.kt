/*
 * Aggregate service order figures kept as nullable strings, with a float score and an optional
 * report list.
 */
package com.mitara.slms.bean

data class ServiceOrderStatistics(
    val cost: String?,
    val working_hours: String?,
    val used_time: String?,
    val effective_working_hours: String?,
    val accessory_count: String?,
    val contract_count: String?,
    val score: Float,
    val reports: List<ServiceOrderStatisticsReports>?
)
