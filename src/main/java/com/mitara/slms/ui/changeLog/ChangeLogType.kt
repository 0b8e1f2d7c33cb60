package com.mitara.slms.ui.changeLog

import app.net.http.ApiEndpoint

/**
 * The record kinds whose change log the change-log list shows; text() is the kind's name, endpoint
 * the record query, code the record type and booleans the source the list request sends with it.
 */
enum class ChangeLogType(private val label: String, val endpoint: ApiEndpoint, val code: String, val booleans: String? = null) {
    ServiceOrder("服务单", ApiEndpoint.CHANGE_LOG_SERVICE_ORDER, "serviceOrder"),
    WorkOrder("工单", ApiEndpoint.CHANGE_LOG_WORK_ORDER, "workOrder"),
    Equipment("设备", ApiEndpoint.CHANGE_LOG_EQUIPMENT, "equipment"),
    Customer("客户", ApiEndpoint.CHANGE_LOG_CUSTOMER, "customer"),
    Business("商机", ApiEndpoint.CHANGE_LOG_BUSINESS_OPPORTUNITY, "opportunity"),
    Plan("计划", ApiEndpoint.CHANGE_LOG_PLAN, "plan");

    fun text(): String = label
}
