/*
 * Builds a text-type DCData by mapping the field's originType to an InputType and copying numeric
 * bounds, length limits, precision, separator and currency settings from widgetJson into a
 * DCTextData. The value is then read through textDataValue, which parses it as a decimal for two
 * models and as a string for the others.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as JsonHelper
import app.customform.field.parser.BaseDcDataParser
import app.input.type.InputType
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import java.math.BigDecimal
import org.json.JSONObject

class TextResolver(
    private val checkValue: Boolean
): BaseDcDataParser() {

    override fun resolver(json: JSONObject): DCData {
        val jsonObject = json

        val dcData = toDCData(jsonObject)
        val widgetJsonObject = jsonObject.getJSONObject("widgetJson")

        dcData.type = ("text")

        val dcTextData = DCTextData()

        var textModelInternal = InputType.TEXT
        // An originType not listed here keeps the TEXT default; only SINGLE_TEXT also gets the
        // one-line limit set below.
        when(dcData.originType){
            "SINGLE_TEXT" -> {
                textModelInternal = InputType.TEXT
            }
            "AREA_TEXT" -> {
                textModelInternal = InputType.TEXT
            }
            "NUMBER" -> {
                textModelInternal = InputType.NUMBER
            }
            "PHONE_NUM" -> {
                textModelInternal = InputType.PHONE
            }
            "EMAIL" -> {
                textModelInternal = InputType.EMAIL
            }
            "AMOUNT" -> {
                textModelInternal = InputType.MONEY
            }
        }
        dcTextData.textModel = textModelInternal
        if (dcData.originType == "SINGLE_TEXT") {
            dcTextData.textMaxLine = 1
        }
        if (JsonHelper.hasKey(widgetJsonObject,"minNumber")) {
            // Bounds go through BigDecimal, so a non-numeric string throws NumberFormatException
            // and the whole parse fails.
            val minNumber = widgetJsonObject.getString("minNumber")
            dcTextData.minNumber = (BigDecimal(minNumber))
        }
        if (JsonHelper.hasKey(widgetJsonObject,"maxNumber")) {
            val minNumber = widgetJsonObject.getString("maxNumber")
            dcTextData.maxNumber = (BigDecimal(minNumber))
        }
        if (JsonHelper.hasKey(widgetJsonObject,"minLength")) {
            dcTextData.textMinLength = (widgetJsonObject.getInt("minLength"))
        }
        if (JsonHelper.hasKey(widgetJsonObject,"maxLength")) {
            dcTextData.textMaxLength = (widgetJsonObject.getInt("maxLength"))
        }
        if (JsonHelper.hasKey(widgetJsonObject,"precision")) {
            dcTextData.decimalPlaces = (widgetJsonObject.getInt("precision"))
        }

        if (JsonHelper.hasKey(widgetJsonObject,"thousandsSeparator")) {
            dcTextData.thousandsSeparator = (widgetJsonObject.getBoolean("thousandsSeparator"))
        }

        if (dcTextData.textModel == InputType.MONEY) {
            // currencyType comes from the top-level moneyCode, not from widgetJson, and is set
            // only for the MONEY model.
            dcTextData.currencyType = (JsonHelper.optString(jsonObject,"moneyCode"))
        }

        fun textDataValue(curValueJsonObject: JSONObject): String {
            // models with these ordinals take the value as a plain decimal
            return when (dcTextData.textModel.ordinal) {
                1, 6 -> {
                    // Taking get().toString() accepts either a JSON number or a numeric string;
                    // for example, 12.5 and "12.5" both give "12.5", while other text throws.
                    BigDecimal(curValueJsonObject.get("value").toString()).toString()
                }
                else -> {
                    (curValueJsonObject.getString("value"))
                }
            }
        }
        // widgetJson's value is only a default, applied when checkValue is set; a top-level value,
        // read next, always overwrites it.
        if (JsonHelper.hasKey(widgetJsonObject,"value")) {
            if (checkValue) {
                dcTextData.value = (textDataValue(widgetJsonObject))
            }
        }
        if (JsonHelper.hasKey(jsonObject,"value")) {
            dcTextData.value = (textDataValue(jsonObject))
        }

        dcData.textData = dcTextData

        return dcData
    }
}
