/*
 * Receives the date chosen in the picker, keeps it within the min and max calendars, and passes
 * the result to the owning ShowPickerAction's itemClick as a Date and as text formatted with the
 * mode's pattern.
 */
package app.time.picker

import android.view.View
import app.map.util.DateRange
import app.time.listener.TimePickerListener
import com.mitara.base.ext.formatTime
import java.util.Calendar
import java.util.Date

class SelectListener(
    private val parent: ShowPickerAction,
    private val minCalendar: Calendar,
    private val maxCalendar: Calendar,
    defaultCalendar: Calendar
) : TimePickerListener {

    override fun onSelect(selectDate: Date, view: View) {
        when {
            // Compares raw epoch milliseconds. With a minimum of 1000 ms, a pick at 500 ms takes
            // this branch and reports a time derived from the minimum by DateRange.endOfPeriod for
            // the current mode.
            selectDate.time < minCalendar.timeInMillis -> {
                // Selection before the allowed range falls back to the minimum date
                val calendar = DateRange.endOfPeriod(minCalendar.timeInMillis, parent.mode)
                parent.itemClick(
                    Date(calendar.timeInMillis),
                    formatTime(calendar.timeInMillis, parent.mode.pattern)
                )
            }

            selectDate.time > maxCalendar.timeInMillis -> {
                // Selection after the allowed range falls back to the maximum date
                val calendar = DateRange.endOfPeriod(maxCalendar.timeInMillis, parent.mode)
                parent.itemClick(
                    Date(calendar.timeInMillis),
                    formatTime(calendar.timeInMillis, parent.mode.pattern)
                )
            }

            else -> {
                // An in-range pick is passed on unchanged; under YMD, for example, the text has
                // only the yyyy-MM-dd fields.
                parent.itemClick(
                    selectDate,
                    formatTime(selectDate.time, parent.mode.pattern)
                )
            }
        }
    }

    /**
     * Empty body, so a disabled selection calls nothing back here.
     */
    override fun onDisabledSelect(date: Date) {
    }
}
