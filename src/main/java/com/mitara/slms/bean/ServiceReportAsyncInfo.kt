/*
 * Holds just a nullable id for a service report.
 */
package com.mitara.slms.bean

data class ServiceReportAsyncInfo(
    val id: String?
)
