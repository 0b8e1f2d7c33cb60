/*
 * Builds a remark field's DCData from form JSON by filling the common fields through toDCData,
 * forcing the type to "remark" and attaching a DCRemarkData.
 */
package app.form.data

import app.customform.field.parser.BaseDcDataParser as BaseDataParser
import com.mitara.base.ext.CommonUtils as ViewFactory
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCRemarkData
import org.json.JSONObject

/**
 * 信息块数据解析
 */
class RemarkDataParser(flag: Boolean) : BaseDataParser() {
    override fun resolver(jsonObject: JSONObject): DCData {
        val dcData = toDCData(jsonObject)
        // JSONObject.getJSONObject throws JSONException when widgetJson is absent, so every remark
        // field must carry it.
        val widgetJson = jsonObject.getJSONObject("widgetJson")
        dcData.type = "remark"
        val dcRemarkData = DCRemarkData()
        if (ViewFactory.hasValue(widgetJson, "content")) {
            dcRemarkData.remark = ViewFactory.getStringValue(widgetJson, "content")
        }
        dcData.remarkData = dcRemarkData
        return dcData
    }
}
