/*
 * Immutable record of one piece of equipment with its customer, warranty status and image
 * references, serializable as a whole.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class EquipmentInfo(
    val id: String?,
    val customerName: String?,
    val customerId: String?,
    val customerAppId: String?,
    val warrantyStatus: Int,
    val image: String?,
    val name: String?,
    val code: String?,
    val modelNo: String?,
    val coverImage: String?,
    val appId: String?
):Serializable
