package com.mitara.base.ext

import android.content.Context
import app.time.picker.PickerMode

/** The date and time picker in the given mode; onTime gets the picked time in milliseconds. */
fun Context.showDateTimeDialog(mode: PickerMode, onTime: (Long) -> Unit) = showTimePicker(mode, action = onTime)
