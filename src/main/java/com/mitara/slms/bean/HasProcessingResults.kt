/*
 * Holds one processing entry: handler, process time, detail info and optional top data, which
 * defaults to null.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class HasProcessingResults(
    val head: String?,          //操作按扭
    val handler: String?,       //操作人
    val process_time: Long,      //操作时间
    val finishTaskTopData: List<FinishTaskTopData>? = null,
    val info: HasProcessingResultsInfo?,        //信息对象
) : BaseSelect(), Serializable
