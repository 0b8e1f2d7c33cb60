/*
 * Holds a structured address split into country, province, city, district, town and street parts,
 * with codes and distance, all nullable strings.
 */
package com.mitara.slms.bean

data class AddressComponent(
    val city_level: String?,
    val country: String?,
    val town: String?,
    val distance: String?,
    val city: String?,
    val adcode: String?,
    val country_code_iso: String?,
    val country_code_iso2: String?,
    val country_code: String?,
    val town_code: String?,
    val province: String?,
    val street: String?,
    val district: String?,
    val street_number: String?,
    val direction: String?
)
