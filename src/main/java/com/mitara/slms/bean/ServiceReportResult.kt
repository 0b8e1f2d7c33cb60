package com.mitara.slms.bean

/**
 * desc   : 服务报告数据实体类；包含pdf名称、工单客户自定义分组信息、工单总进度信息、工单流程配置信息、工单流程及报告自定义信息、工单基本信息
 */
data class ServiceReportResult(
    var pdfFileName: String? = null,  //pdf名称
    var mCustomGroupList: List<CustomGroup>? = null,        //工单客户自定义分组信息
    var mCheckInLogList: List<CheckInLog>? = null,          //工单总进度信息
    var mWorkOrderProcessConfig: WorkOrderProcessConfig? = null,    //工单流程配置信息
    var mTopicReportCustomData: TopicReportCustomData? = null,      //工单流程、报告自定义信息
    var mServiceReportInfo: ServiceReportInfo? = null  //工单基本信息
) {

}
