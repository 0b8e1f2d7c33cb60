/*
 * Turns a form field's JSON into a time-typed DCData holding an epoch time and a picker mode code.
 * The time comes from the top-level "value" string, parsed with the widget's "format" or the
 * YMDHMS pattern. Only when that key is absent and allowBizValues is set does it come from the
 * widget's own "value". The same format then picks the mode.
 */
package app.form.dc.parse

import app.customform.field.parser.BaseDcDataParser
import app.time.picker.PickerMode
import com.mitara.base.ext.getStringOrNull
import com.mitara.base.ext.hasKey
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTimeData
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class TimeDataResolver(val allowBizValues: Boolean) : BaseDcDataParser() {

    override fun resolver(obj: JSONObject): DCData {
        val json = obj
        var pickerMode = PickerMode.YMDHMS
        val dc = toDCData(json)
        val widgetJson = json.getJSONObject("widgetJson")
        dc.type = "time"
        val timeData = DCTimeData()
        var formatStr = widgetJson.getStringOrNull("format")
        if (json.hasKey("value")) {
            val value = json.getStringOrNull("value")
            val isEmpty = value.isNullOrEmpty()
            var time = 0L
            if (!isEmpty) {
                try {
                    // pickerMode is still YMDHMS here, because the mode is chosen only further
                    // down; a parse failure leaves time at 0.
                    val date = SimpleDateFormat(formatStr ?: pickerMode.pattern).parse(value)
                    time = date.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            timeData.time = time
        } else if (widgetJson.hasKey("value") && allowBizValues) {
            // Read directly as a Long rather than parsed with the format; a null string gives 0.
            timeData.time = widgetJson.getStringOrNull("value")?.toLong() ?: 0L
        }
        // The same fallback pattern used for parsing above also decides the picker mode below.
        if (formatStr == null) {
            formatStr = pickerMode.pattern
        }
        // Pick the mode whose pattern matches the format; otherwise keep YMDHMS
        val upperCase = formatStr.uppercase(Locale.getDefault())
        // Matching ignores case, so a format that differs from a mode's pattern only in letter
        // case still selects that mode.
        when (upperCase) {
            PickerMode.Y.pattern.uppercase(Locale.getDefault()) -> pickerMode = PickerMode.Y
            PickerMode.YM.pattern.uppercase(Locale.getDefault()) -> pickerMode = PickerMode.YM
            PickerMode.YMD.pattern.uppercase(Locale.getDefault()) -> pickerMode = PickerMode.YMD
            PickerMode.YMDH.pattern.uppercase(Locale.getDefault()) -> pickerMode = PickerMode.YMDH
            PickerMode.YMDHM.pattern.uppercase(Locale.getDefault()) -> pickerMode = PickerMode.YMDHM
            else -> {}
        }
        timeData.timePattern = pickerMode.code
        dc.timeData = timeData
        return dc
    }
}
