/*
 * Serializable point record with address, coordinates, time and type, where isSignOut defaults to
 * false.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class PelriVelItem(
    var address: String?,
    //经度
    var lng: Double,
    var time: Long,
    var type: Int,
    //纬度
    var lat: Double,
    var isSignOut :Boolean = false,
    val address_component: AddressComponentInfo?
) : Serializable
