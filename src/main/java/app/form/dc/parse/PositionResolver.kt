/*
 * Builds a position-type DCData from a field's JSON. The common fields come from toDCData, and the
 * chosen items are read from the top-level value array or, failing that, from widgetJson's
 * bizValues. Each item becomes a DCPositionItemData of id and label, and the items are gathered
 * into a DCPositionData attached to the result.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as JsonHelper
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPositionData
import com.mitara.slms.bean.DCPositionItemData
import org.json.JSONObject

class PositionResolver(private val checkBizValues: Boolean
) : BaseDcDataParser() {

    override fun resolver(json: JSONObject): DCData {
        val jsonObject = json

        val dcData = toDCData(jsonObject)
        // getJSONObject throws JSONException when widgetJson is absent, so every input needs it
        // even when no bizValues are read.
        val widgetJsonObject = jsonObject.getJSONObject("widgetJson")

        dcData.type = ("position")

        val positionData = DCPositionData()
        var valueList = mutableListOf<DCPositionItemData>()
        if (JsonHelper.hasKey(jsonObject,"value")) {
            val valueArray = jsonObject.getJSONArray("value")
            for (i in 0 until valueArray.length()) {
                val curValueObject = valueArray.getJSONObject(i)
                val value = JsonHelper.optString(curValueObject,"id")
                val valueName = JsonHelper.optString(curValueObject,"label")
                valueList.add(DCPositionItemData(value,valueName))
            }
        } else {
            // This fallback is used only when there is no top-level value and checkBizValues is
            // set; otherwise the list stays empty.
            if (JsonHelper.hasKey(widgetJsonObject,"bizValues")) {
                if (checkBizValues) {
                    val valueArray = widgetJsonObject.getJSONArray("bizValues")
                    for (i in 0 until valueArray.length()) {
                        val curValueObject = valueArray.getJSONObject(i)
                        val value = JsonHelper.optString(curValueObject,"id")
                        val valueName = JsonHelper.optString(curValueObject,"label")
                        valueList.add(DCPositionItemData(value,valueName))
                    }
                }
            }
        }
        positionData.valueList = valueList
        dcData.positionData = positionData
        return dcData
    }
}
