package com.mitara.slms.bean

import java.io.Serializable

//常见问题数据实体类
data class CommonProblemBean(
    val problemId: String?,//问题的id
    var common: Boolean?,//是否是常见问题
    var createTime: Long,//创建时间
    val creatorObj: PeopleBean?,//创建者信息
    val equipmentIdList: List<String>?,//设备id列表
    val equipmentList: List<CommonProblemModel>?,//设备列表
    val files: List<FileBean>?,//附件列表
    val origin: String?,//问题来源
    val solveMethod: String?,//解决方法
    val warningContent: String?,//故障内容
    val warningDesc: String?,//故障描述
    val warningLocation: String?,//故障位置
    val warningLocationId: String?,//故障位置id
    val belongType: Int?,
    val otherTypeContent: String?,
    val warningReason: String?,//故障原因
    val warningType: String?,//故障类型
    val warningTypeId: String?,//故障类型id
) : Serializable
