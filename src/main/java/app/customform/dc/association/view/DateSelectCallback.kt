/*
 * Handles a picked date: formats it with the field's timeMode, parses that text back with the
 * field's timePattern_2 into a timestamp, stores the caller's display string plus that timestamp
 * on the select view, then fires the owner's change listener and returns its result.
 */
package app.customform.dc.association.view

import com.mitara.base.ext.CommonUtils.formatTime as formatDataTime
import com.mitara.slms.bean.timeMode
import com.mitara.slms.bean.timePattern_2
import java.text.SimpleDateFormat
import java.util.Date

class DateSelectCallback(private val pickAction: DateTimeFieldBuilder.TimeClickAction) :
    ((Date, Any) -> Any?) {
    override fun invoke(selectedDate: Date, formatStr: Any): Any? {
        val resultStr = formatDataTime(selectedDate.time, pickAction.timeData.timeMode)
        val selectedDateStr = pickAction.owner.getDCViewData().timeData?.timePattern_2

        // Parse the formatted text back with the field's pattern; stays 0 when empty or unparsable
        var selectedTimestamp = 0L
        if (resultStr.isNotEmpty()) {
            try {
                selectedTimestamp = SimpleDateFormat(selectedDateStr).parse(resultStr).time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // formatStr is what the view shows; the timestamp comes from the reformatted text, so the
        // two can differ in precision.
        pickAction.selectView.setText(formatStr.toString(), selectedTimestamp)
        return pickAction.owner.changeListener.invoke()
    }
}
