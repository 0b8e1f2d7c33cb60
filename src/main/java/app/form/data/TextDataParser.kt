/*
 * Turns a text field's JSON value into a string, and the text model's ordinal decides whether it
 * is read as a number.
 */
package app.form.data

import com.mitara.slms.bean.DCTextData
import org.json.JSONObject
import java.math.BigDecimal

/**
 * 文本控件的值解析器
 */
class TextDataParser(private val textData: DCTextData) : (JSONObject) -> String {
    override fun invoke(data: JSONObject): String {
        return when (textData.textModel.ordinal) {
            // 序号为1和6的文本模式按数值规范化输出
            1, 6 -> {
                // BigDecimal keeps the exact digits, so "12.50" stays "12.50"; non-numeric text
                // throws NumberFormatException.
                BigDecimal(data.get("value").toString()).toString()
            }
            else -> {
                data.getString("value")
            }
        }
    }
}
