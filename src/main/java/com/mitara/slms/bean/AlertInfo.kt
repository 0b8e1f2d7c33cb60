/*
 * Bundles an equipment record, its candidate solutions and a warning into one serializable value,
 * and any of the three parts may be null.
 */
package com.mitara.slms.bean

import java.io.Serializable

/**
 * Java serialization of an AlertInfo also writes its nested values, so each nested class
 * implements Serializable too.
 */
data class AlertInfo(
    var equipmentInfo: EquipmentInfo?,
    var solutionInfos: List<SolutionInfo>?,
    var warningInfo: WarningInfo?
) : Serializable{

    data class EquipmentInfo(
        val id: String?,
        val code: String?,
        val modelNo: String?,
        val image: String?,
        val name: String?,
        val warrantyStatus: Int,
        val contact: String?,
        val contactEmail: String?,
        val contactPhone: String?,
        val customerCode: String?,
        val customerId: String?,
        val customerName: String?,
        val modelNoId: String?,
        val fileVos: List<FileBean>?
    ) : Serializable

    /**
     * Every property has a default, so a SolutionInfo can be built with no arguments, and public
     * then starts as false.
     */
    data class SolutionInfo(
        val desc: String? = null,
        val fieldName: List<String>? = null,
        val fileVos: List<FileBean>? = null,
        val method: String? = null,
        val modelNo: List<String>? = null,
        val origin: String? = null,
        val public: Boolean = false,
        val reason: String? = null
    ) : Serializable

    /**
     * priority and time are non-null primitives, unlike the other fields, so they always hold a
     * value.
     */
    data class WarningInfo(
        val content: String?,
        val priority: Int,
        val time: Long,
        val type: String?,
        val warningTypeId: String?,
        val warningLocationId : String?,
        val source: String?
    ) : Serializable
}
