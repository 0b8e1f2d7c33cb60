/*
 * Holds one nearby place result: id, name, address, point, distance and direction, all nullable.
 */
package com.mitara.slms.bean

data class ParentPoi(
    val uid: String?,
    val distance: String?,
    val name: String?,
    val tag: String?,
    val addr: String?,
    val point: LocationPoiPoint?,
    val direction: String?
)
