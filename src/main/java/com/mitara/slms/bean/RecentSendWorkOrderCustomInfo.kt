/*
 * Immutable value holder: dealWay and the two Long times must always be given, while the contact,
 * address and coordinate strings and the fields list may be null.
 */
package com.mitara.slms.bean

data class RecentSendWorkOrderCustomInfo(
        val dealWay: Int,
        val expPrsTime: Long,
        val expFTime: Long,
        val contact: String?,
        val contactPhone: String?,
        val serviceAddress: String?,
        val serviceAddressLat: String?,
        val serviceAddressLng: String?,
        val fields: List<com.mitara.slms.bean.CustomField>?
)
