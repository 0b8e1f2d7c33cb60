package app.base.common.util.date.format

import android.content.Context
import app.time.picker.PickerMode
import com.mitara.base.ext.CommonUtils
import java.util.Calendar
import java.util.Date

/** The time helpers under the name the time-filter screen calls: formatting and the date picker. */
object TimeUtils {
    fun formatTime(time: Long?, pattern: String): String = com.mitara.base.ext.formatTime(time, pattern)

    fun showTimePicker(
        activity: Context, pickerMode: PickerMode, minDate: Calendar?, expectDate: Calendar?, defaultDate: Calendar?,
        callback: (Date, String?) -> Unit,
    ) = CommonUtils.showDatePicker(activity, pickerMode, minDate, expectDate, defaultDate, callback)
}
