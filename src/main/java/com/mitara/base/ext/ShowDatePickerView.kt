package com.mitara.base.ext

import android.content.Context
import app.time.picker.PickerMode
import java.util.Calendar

/** The time picker (showTimePicker) for callers that name its bounds minDate/maxDate and get the picked Calendar. */
fun Context.showDatePickerView(
    type: PickerMode,
    selectCalendar: Calendar? = null,
    minDate: Calendar? = null,
    maxDate: Calendar? = null,
    callback: (Calendar?) -> Unit,
) = showTimePicker(type, startDate = minDate, endDate = maxDate, selectedDate = selectCalendar) { date, _ -> callback(Calendar.getInstance().also { it.time = date }) }
