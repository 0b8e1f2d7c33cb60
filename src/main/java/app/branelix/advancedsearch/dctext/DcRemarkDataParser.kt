/*
 * Turns a remark widget's JSON into DCData. The base parser fills the shared fields first, then
 * the type is set to remark and any content text is copied into a DCRemarkData.
 */
package app.branelix.advancedsearch.dctext

import app.customform.field.parser.BaseDcDataParser as DcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCRemarkData
import com.mitara.base.ext.hasValue
import com.mitara.base.ext.getStringOrNull as optText
import org.json.JSONObject

class DcRemarkDataParser(ignore: Boolean) : DcDataParser() {
    override fun resolver(widgetJson: JSONObject): DCData {
        val data = toDCData(widgetJson)
        // getJSONObject throws JSONException if the nested widgetJson object is absent, so a
        // remark widget must carry one.
        val widgetData = widgetJson.getJSONObject("widgetJson")
        data.type = "remark"
        val remarkData = DCRemarkData()
        if (widgetData.hasValue("content")) {
            remarkData.remark = widgetData.optText("content")
        }
        data.remarkData = remarkData
        return data
    }
}
