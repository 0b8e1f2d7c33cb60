/*
 * Mutable holder for a work order's detail, process config, timing data and two custom-group
 * lists, all nullable.
 */
package com.mitara.slms.bean

data class EndWorkOrderInfo(
    var type: Int = 1,
    var workOrderDetailInfo: WorkOrderDetailInfo? = null,
    var processConfig: WorkOrderProcessConfig? = null,
    var workTimingData: WorkTimingData? = null,
    var endWorkOrderCustomGroupType1: List<CustomGroup>? = null,
    var endWorkOrderCustomGroupType2: List<CustomGroup>? = null
)
