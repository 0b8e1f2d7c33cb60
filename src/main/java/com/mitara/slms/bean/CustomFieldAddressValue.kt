/*
 * Mutable holder for an address value, with coordinates stored as strings rather than numbers.
 */
package com.mitara.slms.bean

data class CustomFieldAddressValue(
    var confirm: Any? = null,
    var country: String?,
    var province: String?,
    var city: String?,
    var district: String?,
    var address: String?,
    var lng: String?,
    var lat: String?
)
