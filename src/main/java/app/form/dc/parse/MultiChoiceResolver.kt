/*
 * Builds a DCData of type multi_choice from a choice field's JSON, filling a DCChoiceData with the
 * full option list and the selected subset. When widgetJson has options, the selected texts are
 * first gathered into valueList. Each option is then turned into an item and kept as selected if
 * its text matches one of them. Without options, the selected items are made straight from value,
 * and the multiChoice flag decides whether value is read as an array of strings or as one string.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as StringUtil
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCChoiceData
import com.mitara.slms.bean.DCChoiceItemData
import com.mitara.slms.bean.DCData
import org.json.JSONObject

class MultiChoiceResolver(val allowBizValues:Boolean) : BaseDcDataParser() {

    override fun resolver(data: JSONObject): DCData {
        val json = data
        val dcData = toDCData(json)
        val widgetJson = json.getJSONObject("widgetJson")
        dcData.run {
            type = "multi_choice"
            val choiceData = DCChoiceData()
            val multiChoiceList = ArrayList<DCChoiceItemData>()
            val choiceValue = ArrayList<DCChoiceItemData>()
            if (widgetJson.has("options")) {
                val optionsJsonArray = widgetJson.getJSONArray("options")
                // 取值数据存储
                val valueList = ArrayList<String>()
                // 多选
                if (multiChoice) {
                    // With multiChoice set, value must be a JSON array, since getJSONArray throws
                    // otherwise; each element is read as a string.
                    if (StringUtil.hasKey(json, "value")) {
                        val jsonValue = json.getJSONArray("value")
                        for (p in 0 until jsonValue.length()) {
                            valueList.add(jsonValue.getString(p))
                        }
                    } else if(allowBizValues){
                        for (j in 0 until optionsJsonArray.length()) {
                            val optionData: JSONObject = optionsJsonArray.getJSONObject(j)
                            if (StringUtil.optBooleanValue(optionData, "selected")) {
                                var text = StringUtil.optStringValue(optionData, "text")
                                if (text == null) text = ""
                                valueList.add(text)
                            }
                        }
                    }
                } else {
                    // Single choice reads value as one string, and a null result is stored as an
                    // empty string.
                    if (StringUtil.hasKey(json, "value")) {
                        val jsonValue = StringUtil.optStringValue(json, "value")
                        valueList.add(jsonValue ?: "")
                    } else if(allowBizValues){
                        for (k in 0 until optionsJsonArray.length()) {
                            val optionData: JSONObject = optionsJsonArray.getJSONObject(k)
                            if (StringUtil.optBooleanValue(optionData, "selected")) {
                                var text = StringUtil.optStringValue(optionData, "text")
                                if (text == null) text = ""
                                valueList.add(text)
                            }
                        }
                    }
                }

                // 所有选项json
                for (j in 0 until optionsJsonArray.length()) {
                    val optionData: JSONObject = optionsJsonArray.getJSONObject(j)
                    var value = StringUtil.optStringValue(optionData, "text")
                    if (value == null) value = ""
                    var text = StringUtil.optStringValue(optionData, "text")
                    if (text == null) text = ""
                    // Both the value and the text of each item come from the option's text key, so
                    // the option's text is its identity.
                    val choiceDataItem = DCChoiceItemData(value, text)
                    multiChoiceList.add(choiceDataItem)
                    // 选中取值
                    for (defaultValue in valueList) {
                        if (StringUtil.optStringValue(optionData, "text") == defaultValue) {
                            choiceValue.add(choiceDataItem)
                        }
                    }
                }
            } else {
                // Without options there is nothing to choose from, so choiceList stays empty and
                // allowBizValues is not consulted. value alone makes the selected items, each
                // using the same string as value and text.
                if (StringUtil.hasKey(json, "value")) {
                    if (multiChoice) {
                        val valueJson = json.getJSONArray("value")
                        for (p in 0 until valueJson.length()) {
                            val valuePi = valueJson.getString(p)
                            val valuePj = valueJson.getString(p)
                            choiceValue.add(DCChoiceItemData(valuePi, valuePj))
                        }
                    } else {
                        val value = StringUtil.optStringValue(json, "value")
                        choiceValue.add(DCChoiceItemData(value ?: "", value ?: ""))
                    }
                }
            }
            choiceData.choiceList = multiChoiceList
            choiceData.choiceValue = choiceValue
            dcData.choiceData = choiceData
        }
        return dcData
    }
}
