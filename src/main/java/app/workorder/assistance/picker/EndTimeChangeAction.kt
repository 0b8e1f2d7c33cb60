/*
 * Fills the host's end-time field with the format string and the date's epoch milliseconds.
 */
package app.workorder.assistance.picker

import java.util.Date

internal class EndTimeChangeAction(private val host: ActivityHost) : (Date, String) -> Unit {
    override fun invoke(date: Date, format: String) {
        host.child.selectEndTime.setText(format, date.time)
    }
}
