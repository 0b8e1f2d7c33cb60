/*
 * Bundles work-order detail with its dynamic group list, both mutable and null by default.
 */
package com.mitara.slms.bean

data class EditWorkOrderResult(
    var detailInfo: WorkOrderDetailInfo? = null,
    var dynamicGroupList: List<DCGroupData>? = null
)
