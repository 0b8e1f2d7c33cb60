/*
 * One report entry listed under the statistics, every field nullable.
 */
package com.mitara.slms.bean

data class ServiceOrderStatisticsReports(
    val wo_id: String?,
    val id: String?,
    val title: String?,
    val create_at: String?
)
