/*
 * On confirm, parses the picker wheels' current text with the shared date format and reports the
 * resulting Date through the listener's disabled-select callback. Text that fails to parse is only
 * printed.
 */
package app.time.picker

import app.time.format.DateFormats
import app.time.listener.WheelChangeListener
import com.mitara.slms.popup.time.TimePickerPop
import java.text.ParseException
import java.util.Date

class ConfirmAction(private val picker: TimePickerPop) : WheelChangeListener {
    override fun onConfirm() {
        try {
            val d: Date = DateFormats.dateFormat.parse(picker.timeWheels!!.currentTimeText())
            picker.timePickerListener!!.onDisabledSelect(d)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
