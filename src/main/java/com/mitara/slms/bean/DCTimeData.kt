/*
 * Keeps a picker mode code with a Long time and resolves the code to a PickerMode.
 */
package com.mitara.slms.bean

import app.time.picker.PickerMode

data class DCTimeData(
    var timePattern: Int = 0,
    var time: Long = 0L,
) {
    /**
     * Codes matching none of the five listed modes fall back to YMDHMS.
     */
    fun getTimeMode(): PickerMode {
        return when (timePattern) {
            PickerMode.Y.code -> PickerMode.Y
            PickerMode.YM.code -> PickerMode.YM
            PickerMode.YMD.code -> PickerMode.YMD
            PickerMode.YMDH.code -> PickerMode.YMDH
            PickerMode.YMDHM.code -> PickerMode.YMDHM
            else -> PickerMode.YMDHMS
        }
    }

    fun getTimePattern(): String {
        return getTimeMode().pattern
    }
}
