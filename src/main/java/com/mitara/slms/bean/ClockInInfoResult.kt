/*
 * Serializable bundle of clock-in config, work order detail, last sign log and timing state, each
 * possibly null.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ClockInInfoResult(
    var config: WorkOrderProcessConfig? = null, //打卡配置
    var workOrderDetailInfo: WorkOrderDetailInfo? = null, //工单详情
    var signLog: LastSignLog? = null, //上次打卡信息
    var workTimingData: WorkTimingData? = null //计时状态信息
) : Serializable
