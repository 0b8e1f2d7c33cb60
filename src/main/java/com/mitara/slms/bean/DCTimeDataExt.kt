package com.mitara.slms.bean

import app.time.picker.PickerMode

/** getTimeMode() as the property its Kotlin callers read. */
val DCTimeData.timeMode: PickerMode get() = getTimeMode()

/** The field's date pattern text (getTimePattern()), which its callers read as timePattern_2 beside the Int code. */
val DCTimeData.timePattern_2: String get() = getTimePattern()
