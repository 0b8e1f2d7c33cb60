/*
 * Coordinates x and y are kept as nullable strings, not numbers.
 */
package com.mitara.slms.bean

data class LocationPoiPoint(val x: String?, val y: String?)
