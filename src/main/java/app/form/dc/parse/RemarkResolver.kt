/*
 * Builds a remark-type DCData whose DCRemarkData carries widgetJson's content string, leaving
 * remark unset when content is absent. widgetJson itself must exist, because getJSONObject throws
 * otherwise.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as JsonHelper
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCRemarkData
import org.json.JSONObject

class RemarkResolver(
    checkBizValues: Boolean
) : BaseDcDataParser() {

    override fun resolver(json: JSONObject): DCData {
        val jsonObject = json

        val dcData = toDCData(jsonObject)
        val widgetJsonObject = jsonObject.getJSONObject("widgetJson")

        dcData.type = ("remark")

        val dcRemarkData = DCRemarkData()
        if (JsonHelper.hasKey(widgetJsonObject,"content")) {
            dcRemarkData.remark = (JsonHelper.optString(widgetJsonObject,"content"))
        }
        dcData.remarkData = dcRemarkData
        return dcData
    }
}
