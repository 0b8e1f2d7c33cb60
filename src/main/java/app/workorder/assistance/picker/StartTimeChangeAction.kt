package app.workorder.assistance.picker

import java.util.Date

internal class StartTimeChangeAction(private val host: AddressPickerHost) : (Date, String) -> Unit {
    override fun invoke(date: Date, format: String) {
        val endTime = host.child.selectEndTime.selectValue
        // A start time after the chosen end time clears the end time
        if (endTime != null && date.time > endTime as Long) {
            host.child.selectEndTime.click(null)
        }
        host.child.selectStartTime.setText(format, date.time)
    }
}
