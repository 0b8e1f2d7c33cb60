/*
 * Reads a widget's value as text, choosing by the ordinal of the text model. Ordinals 1 and 6 pass
 * the value through BigDecimal, while all others read it as a string.
 */
package app.branelix.advancedsearch.dctext

import com.mitara.slms.bean.DCTextData
import java.math.BigDecimal
import org.json.JSONObject

class DcTextValueParser(private val textData: DCTextData) :
    (JSONObject) -> String {
    override fun invoke(widgetJson: JSONObject): String {
        return when (textData.textModel.ordinal) {
            // 这两种文本模式的值经 BigDecimal 规范化输出
            1, 6 -> {
                // The value may be a JSON number or a string. BigDecimal throws
                // NumberFormatException for non-numeric text, and "1.50" stays "1.50".
                val number = widgetJson.get("value").toString()
                BigDecimal(number).toString()
            }
            else -> widgetJson.getString("value")
        }
    }
}
