/*
 * Immutable check-in record whose defaults of zero, null or false let it be built with no
 * arguments; each log may hold a nested list of Stream entries.
 */
package com.mitara.slms.bean

data class CheckInLog(
    val type: Int = 0,
    val date: Long = 0L,
    val dateStr: String? = null,
    val streams: List<Stream>? = null,
) {
    /**
     * Every Stream property has a default, so any subset of fields can be passed by name.
     */
    data class Stream(
        val address: String? = null,
        val distance: String? = null,
        val distanceStr: String? = null,
        val image: String? = null,
        val label: String? = null,
        val range: Int = 0,
        val reissue: Boolean = false,
        val remark: String? = null,
        val signType: Int = 0,
        val time: Long = 0,
        val timeStr: String? = null,
        val timingType: Int = 0,
        val type: Int = 0,
    )
}
