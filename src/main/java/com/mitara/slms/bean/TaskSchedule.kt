package com.mitara.slms.bean

// 任务进度
data class TaskSchedule(
    val id: String?, val updateTime: String?, val progress: Int, val status: String?,
    val stage: String?, val stageStatus: String?, val fileVo: FileBean?, val msg: String?) {
}
