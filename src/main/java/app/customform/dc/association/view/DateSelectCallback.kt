package app.customform.dc.association.view

import app.client.internal.formatDataTime
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The chosen date is formatted by the view's time mode, then parsed back with the field's pattern.
 * If the two disagree, or the pattern is null, parsing throws and the timestamp stays 0.
 */
class DateSelectCallback(private val pickAction: DatePickAction2) :
    ((Date, String?) -> Unit) {
    override fun invoke(selectedDate: Date, formatStr: String?) {
        val resultStr = formatDataTime(selectedDate.time, pickAction.timeSelectView.timeMode)
        val selectedDateStr = pickAction.owner.dcData.timeData?.timePattern

        // Parse the formatted text back with the field's pattern; stays 0 when empty or unparsable
        var selectedTimestamp = 0L
        if (resultStr.isNotEmpty()) {
            try {
                selectedTimestamp = SimpleDateFormat(selectedDateStr).parse(resultStr).time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The picker's own formatStr is shown, not resultStr.
        pickAction.selectView.setText(formatStr, selectedTimestamp)
        pickAction.owner.changeListener.invoke()
    }
}
