/*
 * Holds one map point as non-null longitude and latitude doubles.
 */
package com.mitara.slms.bean

data class CoordinateData(
    val lng: Double,
    val lat: Double
)
