/*
 * Holds one work order's detail as a serializable snapshot, with timing, permission flags,
 * customer and service-address fields, files and equipment, and converts its equipment entries
 * into EquipmentBean objects. Equipment and ServiceAddress are nested here and are also
 * Serializable, so the whole object graph can be serialized together. The extension functions at
 * the end map Equipment to EquipmentBean, and the list form accepts a null list.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Only disposeType and lastSign are var, so only those two can change after construction.
 * createdType defaults to 0, haveScoring to false and lastSign to 1, so Kotlin callers may leave
 * them out.
 */
data class WorkOrderDetailInfo(
    val edit: Boolean,
    val actFTime: Long,
    val actPrsTime: Long,
    val beginTime: Long,
    val businessWarningId: String?,
    val approvalId: String?,
    val canAffirm: Boolean,
    val canApplyEvection: Boolean,
    val canApplyHelp: Boolean,
    val cancelTime: Long,
    val code: String?,
    val createdTime: Long,
    val createdType: Int = 0,
    var disposeType: Int,
    val effectiveWorkingHours: String?,
    val expFTime: Long,
    val expPrsTime: Long,
    val files: List<FileBean>?,
    val handler: String?,
    val haveScoring: Boolean = false,
    val id: String?,
    val isMe: Boolean,
    val cost: Double,
    val is_history: Boolean,
    val origin: Int,
    val outTime: Long,
    val processorStatus: Int,
    val approvalPermission: Boolean,
    val status: Int,
    val systemCurrentTime: Long,
    val serviceTiming: Boolean,
    val usedTime: Long,
    val workOrderEffectiveWorkingHours: String?,
    val workOrderTiming: Int,
    val workingHours: String?,
    val equipmentList: List<Equipment>?,
    val bwCode: String?,
    val bwStatus: Int,
    val desc: String?,
    val handlerStatus: Int,
    val isHistory: Boolean,
    val isSuperior: Boolean,
    val serviceReportName: String?,
    val customerId: String?,
    val customerCode: String?,
    val customerName: String?,
    val customerType: String?,
    val customerAppId: String?,
    val customerExist: Boolean,
    val spareContact: String?,
    val spareContactEmail: String?,
    val spareContactPhone: String?,
    val contact: String?,
    val contactPhone: String?,
    val email: String?,
    val serviceAddress: String?,
    val serviceAddressAddress: String?,
    val serviceAddressCountry: String?,
    val serviceAddressProvince: String?,
    val serviceAddressCity: String?,
    val serviceAddressDistrict: String?,
    val serviceAddressLat: String?,
    val serviceAddressLng: String?,
    val businessWarningMap: ServiceAddress?,
    val serviceType: String?,
    val title: String?,
    val serviceStepEditable: Boolean, // true 服务步骤可编辑，false 服务步骤不可编辑
    val turnOrder: Boolean, // true 该工单能转单 false 不能转单
    val scored: Boolean,
    val displayTrack: Boolean, // 是否展示顾客跟踪
    val signIn: Boolean, // 是否展示签到按钮
    val signOut: Boolean, // 是否展示签退按钮
    val isTiming: Boolean, // 是否在计时中
    val moduleCodeList: List<String>?,
    var lastSign: Int? = 1
) : Serializable {
    // Only id, image, name, code, modelNo, purchaseTime, equipmentStatus and warrantyStatus are
    // passed on by toEquipmentBean. breviaryName, pline, accessoryCount, position and
    // maintenanceCount stay only here.
    data class Equipment(
        val image: String?,
        val code: String?,
        val breviaryName: String?,
        val modelNo: String?,
        val equipmentStatus: Int = 0,
        val warrantyStatus: Int,
        val name: String?,
        val pline: String?,
        val accessoryCount: Int,
        val purchaseTime: Long,
        val id: String?,
        val position: String?,
        val maintenanceCount: Int?
    ) : Serializable

    // customerExist is a String here but a Boolean on the outer class, so a value can't be copied
    // between them without converting it.
    data class ServiceAddress(
        val serviceAddressCity: String?,
        val spareContact: String?,
        val serviceAddressAddress: String?,
        val serviceAddress: String?,
        val customerCode: String?,
        val serviceAddressCountry: String?,
        val serviceAddressDistrict: String?,
        val customerAppId: String?,
        val customerName: String?,
        val spareContactEmail: String?,
        val serviceAddressLng: String?,
        val serviceAddressLat: String?,
        val customerType: String?,
        val contactPhone: String?,
        val customerExist: String?,
        val serviceAddressProvince: String?
    ) : Serializable
}

/**
 * The arguments are positional, so their order must match EquipmentBean's constructor. The two
 * slots given null are not filled from Equipment.
 */
fun WorkOrderDetailInfo.Equipment.toEquipmentBean() = EquipmentBean(
    id,
    image,
    name,
    code,
    modelNo,
    null,
    purchaseTime,
    null,
    equipmentStatus,
    warrantyStatus
)

/**
 * A null receiver yields an empty list, never null. The result is a new ArrayList that keeps the
 * input order, one bean per entry.
 */
fun List<WorkOrderDetailInfo.Equipment>?.toEquipmentBeanList(): List<EquipmentBean> {
    val arrayList = arrayListOf<EquipmentBean>()
    this?.forEach { arrayList.add(it.toEquipmentBean()) }
    return arrayList
}
