/*
 * Start and end times with addresses for one span, and unlike its siblings it is not Serializable.
 */
package com.mitara.slms.bean

data class WorkTimingData(
    var type:Int,
    var onlySignedInReissue:Boolean = false,
    val startTime: Long,
    val startAddress: String,
    val endTime: Long,
    val endAddress: String,
)
