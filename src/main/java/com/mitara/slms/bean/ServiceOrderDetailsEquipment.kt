/*
 * Serializable equipment record that has two nullable model-number fields, model_no and modelNo,
 * alongside status, warranty and image values; purchaseTime defaults to 0 when it is omitted.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ServiceOrderDetailsEquipment(
    val modelNoId: String?,
    val model_no: String?,
    /*型号*/
    val modelNo: String?,
    val equipmentStatus: Int,
    /*<image>String (图片地址)</image>*/
    val image: String?,
    /*名称*/
    val name: String?,
    val pline: String?,
    val warrantyStatus: Int,
    val code: String?,
    /*保养次数*/
    val maintenanceCount: String?,
    /*购入时间*/
    val purchaseTime: Long = 0,
    val id: String?
) : Serializable
