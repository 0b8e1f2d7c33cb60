/*
 * Carries one place suggestion (its uid, address parts, codes, tag and optional coordinates) and
 * extends BaseSelect.
 */
package com.mitara.slms.bean

data class SuggestionBean(
    val uid: String,
    val address: String?,
    val province: String?,
    val business: String?,
    val city: String?,
    val children: List<Any?>?,
    val adcode: String?,
    val district: String?,
    val name: String?,
    val location: Location?,
    val cityid: String?,
    val tag: String?
) : BaseSelect() {
    /**
     * Longitude and latitude are kept as nullable strings.
     */
    data class Location(
        val lng: String?,
        val lat: String?
    )
}
