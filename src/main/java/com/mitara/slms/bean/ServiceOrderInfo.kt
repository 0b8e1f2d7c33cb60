/*
 * Carries a service order's details as a serializable record and converts order equipment entries
 * into EquipmentBean objects. toEquipmentBean maps one ServiceOrderDetailsEquipment, taking
 * modelNo when it has text and model_no otherwise. toEquipmentBeanList applies that mapping to
 * each entry of a list that may be null, which fits equipmentList because it defaults to null.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * settle, isEnd and customerExist are var with defaults 0, false and false, and equipmentList
 * defaults to null, so these may be left out at construction while every other argument must be
 * passed. id and title are non-null strings. Amounts, coordinates and hours are held as nullable
 * strings rather than numbers, times are Long and score is Float.
 */
data class ServiceOrderInfo(
        var settle: Int = 0,
        val id: String,                         //orderId
        val status: Int,                         //订单状态
        val edit: Boolean,                                  //是否允许修改
        val code: String?,                         //订单code
        val serve_cost: String?,                         //服务金额
        val serviceAddressCountry: String?,                         //服务地址国家
        val serviceAddressProvince: String?,                         //服务地址省份
        val serviceAddressCity: String?,                         //服务地址城市
        val serviceAddressDistrict: String?,                         //服务地址区/县
        val serviceAddress: String?,                         //服务地址
        val serviceAddressLng: String?,                         //服务地址经度
        val serviceAddressLat: String?,                         //服务地址纬度
        val originalEquipmentH5: String?,                         //原设备url
        val serviceType: String?,                         //服务类型
        val title: String,                             //标题
        val isAssign: Boolean,                                 //是否指派
        val rob: Boolean,                                  //是否可以抢单
        var isEnd: Boolean = false,                              //是否是终态
        var customerExist: Boolean = false,                      //关联客户是否存在
        val customerCode: String?,                             //客户Code
        val customerType: String?,                             //客户类型
        val customerName: String?,                             //客户名称
        val customerId: String?,                             //客户id
        val customerAppId: String?,                             //客户appId
        val contact: String?,                             //联系人
        val contactPhone: String?,                             //联系人电话
        val expPrsTime: Long,                               //预计响应时间
        val actATime: Long,                               //实际派出时间
        val expFTime: Long,                               //预计完成时间
        val createdTime: Long,                                 //创建时间
        val finishTime: Long,                                 //完成时间
        val cancelTime: Long,                                 //取消时间
        val creator: String?,                                 //创建人
        val creatorPhone: String?,                                 //创建人电话
        val workingHours: String?,                             //预计工时
        val email: String?,                             //email
        val actPrsTime: String?,                             //实际时间
        val effectiveWorkingHours: String?,                             //有效工时
        val files: List<FileBean>?,                                    //工单相关文件
        val desc: String?,                          //描述
        val warningType: String?,                          //告警类型
        val warningTypeId: String?,                          //告警类型ID
        val otherTypeContent: String?,                          //其他告警类型内容
        val warningLocation: String?,                          //设备位置
        val warningLocationId: String?,                          //设备位置ID
        val warningContent: String?,                          //告警内容
        val moduleCodeList: List<String>?,                              //设备moduleCode
        val createdType: Int,                                 //订单来源类型
        val score: Float,                              //个人评分
        val have_scoring: Boolean,                               //是否评分
        val equipmentList: List<ServiceOrderDetailsEquipment>? = null
) : Serializable

//后台返回的设备转为设备的bean
fun ServiceOrderDetailsEquipment.toEquipmentBean(): EquipmentBean {
    // id, image, name and code are passed by position, so their order must match EquipmentBean's
    // first four parameters; the remaining values are passed by name.
    return EquipmentBean(
        id,
        image,
        name,
        code,
        if (modelNo.isNullOrEmpty()) {
            // Falls back to model_no when modelNo is null or empty; the result can still be null,
            // as when modelNo is "" and model_no is null.
            model_no
        } else {
            // A non-empty modelNo wins even when model_no also holds a value.
            modelNo
        },
        purchaseTime = purchaseTime,
        warrantyStatus = warrantyStatus,
        equipmentStatus = equipmentStatus
    )
}

/**
 * Accepts a null receiver and returns an empty list for it, so equipmentList can be passed without
 * a null check.
 */
fun List<ServiceOrderDetailsEquipment>?.toEquipmentBeanList(): List<EquipmentBean> {
    // A new ArrayList is built on each call, so the result never shares storage with the input.
    val list = arrayListOf<EquipmentBean>()
    // The ?. operator skips iteration on null; otherwise input order is kept, with one bean per
    // entry and duplicates included.
    this?.forEach {
        list.add(it.toEquipmentBean())
    }
    // The list has the same size as the input, or is empty for null or empty input.
    return list
}
