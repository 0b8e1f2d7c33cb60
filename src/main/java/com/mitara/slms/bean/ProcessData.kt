package com.mitara.slms.bean

import java.io.Serializable

/**
 * 工单流程
 */
data class ProcessData(
    val act_f_time: Long,
    val create_time: Long,
    val files: MutableList<FileBean>?,
    val work_order_id: String?,
    val name: String?,
    val id: String?,
    val desc: String?,
    val status: Int,
    val tools: MutableList<ToolsData>?
) : Serializable
