/*
 * Holds one service order as an immutable-by-default data class, with two nested record types for
 * the order's work orders and its equipment list. Most fields are nullable or zero with defaults.
 * A few flag and status fields stay mutable after construction.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Only workOrders and moduleCodeList lack defaults, so every constructor call must pass them, even
 * as null. The var fields still count in equals and hashCode, so changing them changes an
 * instance's hash.
 */
data class ServiceOrder(
    val serviceType: String? = null,
    val equipmentModelNo: String? = null,
    val code: String? = null,
    val creator: String? = null,
    val creatorObj: PeopleBean? = null,
    var rob: Boolean = false,
    var displayOutTimeTag: Boolean = false,
    var assign: Boolean = false,
    var end: Boolean = false,
    val equipmentCode: String? = null,
    val customerCode: String? = null,
    val title: String? = null,
    val workHourItem: List<Any?>? = null,
    val equipmentId: String? = null,
    val createdType: Int = 0,
    val me: Boolean = false,
    val expFTime: Long = 0,
    val contact: String? = null,
    val customerId: String? = null,
    val customerAppId: String? = null,
    val createdTime: Long = 0,
    val equipmentName: String? = null,
    val id: String? = null,
    val workingHours: String? = null,
    val email: String? = null,
    val finishTime: Long = 0,
    val read: Boolean = false,
    val settleTime: Long = 0,
    val cusExpFTime: Long = 0,
    val customerName: String? = null,
    val cancelTime: Long = 0,
    val handlerIds: List<String>? = null,
    val history: Boolean = false,
    val contactPhone: String? = null,
    val outTime: Long = 0,

    val serviceAddress: String? = null,
    val desc: String? = null,
    val equipmentList: List<ServiceOrder.Equipment>? = null,
    var status: Int = 0,
    var settle: Int = 0,
    val workOrders: List<ServiceOrder.WorkOrder>?,
    val moduleCodeList: List<String>?
) {
    /**
     * Both fields are non-null and have no defaults.
     */
    data class WorkOrder(
        val id: String,
        val turnOrder: Boolean
    )

    /**
     * Only this nested type is Serializable. Each of its four nullable fields must still be passed
     * explicitly.
     */
    data class Equipment(
        val equipmentCode: String?,
        val equipmentName: String?,
        val equipmentId: String?,
        val modelNo: String?
    ) : Serializable
}
