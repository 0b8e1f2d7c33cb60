/*
 * Holds start and end field names and a time value, and turns the integer timePattern into a
 * picker mode and that mode's format pattern.
 */
package com.mitara.slms.bean

import app.time.picker.PickerMode

data class DCMultiFieldNameTimeData(
    val timeStartFieldName: String? = null,
    val timeEndFieldName: String? = null,
    var timePattern: Int = 0,
    var time: Long = 0
) {
    /**
     * Any code that matches none of the five listed modes falls back to YMDHMS.
     */
    val timeMode: PickerMode
        get() = when (timePattern) {
            PickerMode.Y.code -> PickerMode.Y
            PickerMode.YM.code -> PickerMode.YM
            PickerMode.YMD.code -> PickerMode.YMD
            PickerMode.YMDH.code -> PickerMode.YMDH
            PickerMode.YMDHM.code -> PickerMode.YMDHM
            else -> PickerMode.YMDHMS
        }

    val timeModePattern: String
        get() = timeMode.pattern
}
