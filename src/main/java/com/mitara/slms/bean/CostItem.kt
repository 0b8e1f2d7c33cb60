/*
 * Mutable, serializable cost group keyed by code and work order. Every property has a default, so
 * it can be built with no arguments, and each Cost carries an amount, period, type and linked
 * records.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CostItem(
    var filter: Boolean = false,
    var code: String? = null,
    var workOrderId: String? = null,
    var cost: String? = null,
    var costItems: List<Cost>? = emptyList(),
) : Serializable {
    /**
     * Cost must be Serializable for a CostItem with a populated costItems list to serialize.
     */
    data class Cost(
        var id: String? = null,
        var code: String? = null,
        var workOrderId: String? = null,
        var status: Int = 0,
        var money: String? = null,
        var remark: String? = null,
        var annex: List<FileBean>? = emptyList(),
        var costEndTime: Long = 0L,
        var costStartTime: Long = 0L,
        var costType: String? = null,
        var customer: List<CustomerSearchResult>? = emptyList(),
        var equipmentInfo: List<EquipmentBean>? = emptyList(),
    ) : Serializable
}
