/*
 * Builds a pull-type DCData that holds both the full option list and the chosen options. When
 * widgetJson has options, the chosen texts are gathered first. Then every option is turned into an
 * item whose key and name are both its text, and options whose text equals a chosen text are also
 * added to the chosen list. Without options, the raw value itself becomes the chosen items and the
 * option list stays empty.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as JsonHelper
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import org.json.JSONObject

class PullResolver(
    private val checkSelected: Boolean
): BaseDcDataParser() {

    override fun resolver(json: JSONObject): DCData {
        val jsonObject = json

        val dcData = toDCData(jsonObject)
        val widgetJsonObject = jsonObject.getJSONObject("widgetJson")

        dcData.type = ("pull")

        val pullData = DCPullData()
        var pullDataList = mutableListOf<DCPullItemData>()
        var pullValueList = mutableListOf<DCPullItemData>()
        if (JsonHelper.hasKey(widgetJsonObject,"options")) {
            val options = widgetJsonObject.getJSONArray("options")
            val values = mutableListOf<String>()
            // Anything other than an exact false for multiChoice is read as multi-choice, where
            // value must be a JSON array of strings read with getString.
            if (dcData.multiChoice == false) {
                if (JsonHelper.hasKey(jsonObject,"value")) {
                    values.add(JsonHelper.optString(jsonObject,"value").orEmpty())
                } else {
                    // With no value, options flagged selected count as chosen, but only when
                    // checkSelected is set; for example, options A (selected) and B give values
                    // [A].
                    if (checkSelected) {
                        for ( i in 0 until options.length( )) {
                            val curOption = options.getJSONObject(i)
                            if (JsonHelper.optBoolean(curOption,"selected")) {
                                values.add(JsonHelper.optString(curOption,"text").orEmpty())
                            }
                        }
                    }
                }
            } else {
                if (JsonHelper.hasKey(jsonObject,"value")) {
                    val valuesArray = jsonObject.getJSONArray("value")
                    for (i in 0 until valuesArray.length()) {
                        val curValue = valuesArray.getString(i)
                        values.add(curValue)
                    }
                } else {
                    if (checkSelected) {
                        for ( i in 0 until options.length( )) {
                            val curOption = options.getJSONObject(i)
                            if (JsonHelper.optBoolean(curOption,"selected")) {
                                values.add(JsonHelper.optString(curOption,"text").orEmpty())
                            }
                        }
                    }
                }
            }
            for ( i in 0 until options.length( )) {
                val curOption = options.getJSONObject(i)
                val text = (JsonHelper.optString(curOption,"text").orEmpty())
                val pullItemData = DCPullItemData(text,JsonHelper.optString(curOption,"text").orEmpty())
                pullDataList.add(pullItemData)
                // A text listed twice in values adds the same item twice, and values that match no
                // option are dropped.
                for (curValue in values) {
                    if (JsonHelper.optString(curOption,"text") == curValue){
                        pullValueList.add(pullItemData)
                    }
                }
            }
        } else {
            // Without options, a single-choice value yields one item with the value as both key
            // and name; no value leaves both lists empty.
            if (JsonHelper.hasKey(jsonObject,"value")) {
                if (dcData.multiChoice == false) {
                    val value = (JsonHelper.optString(jsonObject,"value").orEmpty())
                    val valueName = (JsonHelper.optString(jsonObject,"value").orEmpty())
                    pullValueList.add(DCPullItemData(value,valueName))
                } else {
                    val valueArray = jsonObject.getJSONArray("value")
                    for (i in 0 until valueArray.length()) {
                        val value = (valueArray.getString(i))
                        val valueName = (valueArray.getString(i))
                        pullValueList.add(DCPullItemData(value,valueName))
                    }
                }
            }
        }
        pullData.pullList = pullDataList
        pullData.pullValue = pullValueList
        dcData.pullData = pullData
        return dcData
    }
}
