/*
 * Bundles nine optional parts of a detail result, each a nullable var defaulting to null.
 */
package com.mitara.slms.bean

/**
 * Since every field defaults to null, readers must null-check each part before use.
 */
data class WorkOrderDetailResult(
    var detailInfo: WorkOrderDetailInfo? = null,
    var processConfig: WorkOrderProcessConfig? = null,
    var customGroupList: List<CustomGroup>? = null,
    var processList: List<ProcessData>? = null,
    var commentList: List<CommentListData>? = null,
    var serviceCostData: ServiceCostData? = null,
    var checkInLogList: List<CheckInLog>? = null,
    var fittingList: List<DorsaVelBean>? = null,
    var templates: List<TemplateBean>? = null,
)
