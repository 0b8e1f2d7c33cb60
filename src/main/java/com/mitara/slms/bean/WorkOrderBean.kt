/*
 * Carries a work order's times, flags, handler, customer, service address and equipment as one
 * Serializable value, with each piece of equipment kept in the nested Equipment type. The two
 * extension functions turn that nested type into EquipmentBean: asEquipmentBean maps one item
 * field by field, and asEquipmentBeans applies it across a possibly null list. Callers therefore
 * get a new list back in every case.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * The Long time fields have no defaults, so each must be supplied; createdType and haveScoring are
 * the only parameters with defaults, 0 and false.
 */
data class WorkOrderBean(
        val createdTime: Long,
        val expPrsTime: Long,
        val expFTime: Long,
        val actPrsTime: Long,
        val actFTime: Long,
        val beginTime: Long,
        val cancelTime: Long,
        val endTime: Long,
        val outTime: Long,
        val disposeEndTime: Long,
        val updateTime: Long,
        val businessWarningId: String?,
        val bwCode: String?,
        val bwHistory: Boolean,
        val canAffirm: Boolean,
        val canApplyEvection: Boolean,
        val canApplyHelp: Boolean,
        val createdType: Int = 0,
        val desc: String?,
        val equipmentCode: String?,
        val equipmentId: String?,
        val equipmentModelNo: String?,
        val equipmentName: String?,
        val handler: String?,
        val handlerObj: PeopleBean?,
        val haveScoring: Boolean = false,
        val serviceReportName: String?,
        val isMe: Boolean,
        val approvalPermission: Boolean,
        val isSuperior: Boolean,
        val origin: Int,
        val read: Boolean,
        val score: Int,
        val serviceType: String?,
        val title: String?,
        val workOrderTiming: Int,
        val signIn: Boolean,
        val signOut: Boolean,
        val scored: Boolean,
        val displayTrack : Boolean,
        val equipmentList : List<Equipment>,
        val customerCode : String?,
        val customerId : String?,
        val customerName : String?,
        val serviceAddress : String?,
        val serviceAddressAddress : String?,
        val serviceAddressCountry : String?,
        val serviceAddressProvince : String?,
        val serviceAddressCity : String?,
        val serviceAddressDistrict : String?,
        val serviceAddressLat : String?,
        val serviceAddressLng : String?,
        val code : String?,
        val disposeType : Int,
        val effectiveWorkingHours : String?,
        val id : String?,
        val approvalId : String?,
        val name : String?,
        val status : Int,
        val turnOrder : Boolean,
        val isTiming : Boolean,
        val workingHours : String?,
        val moduleCodeList : List<String>?
        ) : Serializable{

    // equipmentId is the one non-null String here, and equipment_status is the only field with a
    // default, 0.
    data class Equipment(
        val equipmentCode : String?,
        val equipmentId : String,
        val equipmentModel : String?,
        val equipmentName : String?,
        val files : List<FileBean>,
        val maintenanceCount : Int,
        val position : String?,
        val equipment_status: Int = 0,
        val warrantyStatus : Int
    ) : Serializable
}

/**
 * Copies the id, code, model, name and both statuses into EquipmentBean; files, maintenanceCount
 * and position are not carried over.
 */
internal fun WorkOrderBean.Equipment.asEquipmentBean() = EquipmentBean(
    id = this.equipmentId,
    code = this.equipmentCode,
    modelNo = this.equipmentModel,
    name = this.equipmentName,
    equipmentStatus = this.equipment_status,
    warrantyStatus = this.warrantyStatus
)

/**
 * On a null receiver the safe call skips the loop, so an empty list is returned, never null.
 */
internal fun List<WorkOrderBean.Equipment>?.asEquipmentBeans(): List<EquipmentBean> {
    val list = mutableListOf<EquipmentBean>()
    // Order is kept: item n of the input becomes item n of the result.
    this?.forEach {
        list.add(it.asEquipmentBean())
    }
    return list
}
