package com.mitara.slms.ui.changeLog

/** The record kinds whose change log the change-log list shows; text() is the kind's name. */
enum class ChangeLogType(private val label: String) {
    ServiceOrder("服务单"),
    WorkOrder("工单"),
    Equipment("设备"),
    Customer("客户"),
    Business("商机"),
    Plan("计划");

    fun text(): String = label
}
