package com.mitara.slms.bean

import java.io.Serializable

//设备型号实体类
data class CommonProblemModel(
    val id: String?,
    val modelNo: String?,
    val modelName: String?
) : Serializable
