/*
 * A serializable address summary with country, province, city and full address.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class AddressComponentInfo(
    val country:String?,
    val address:String?,
    val province:String?,
    val city:String?
):Serializable
