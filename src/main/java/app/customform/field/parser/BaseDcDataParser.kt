/*
 * Builds a DCData from one form-field JSON object, taking common values from the top level and
 * edit rules from the nested "widgetJson" object. Resolvers that extend this class call toDCData
 * to fill the shared fields. Whether a field allows several values is worked out from its
 * fieldType before the object is filled.
 */
package app.customform.field.parser

import com.mitara.base.ext.CommonUtils as JsonUtils
import app.dc.resolve.DCItemResolver
import com.mitara.slms.bean.DCData
import org.json.JSONObject

/**
 * 通用数据解析
 */
abstract class BaseDcDataParser : DCItemResolver<JSONObject> {
    fun toDCData(data: JSONObject): DCData {
        // getJSONObject throws a JSONException when "widgetJson" is absent, so every field passed
        // in must carry it.
        val field = data.getJSONObject("widgetJson")
        val fieldType = JsonUtils.getString(data, "fieldType")
        var isMulti = false
        // 下面逻辑硬解析
        if (fieldType == "COMBO" ||
            fieldType == "COMBO_CHECK"
        ) {
            // COMBO leaves isMulti false, while COMBO_CHECK sets it true.
            isMulti = fieldType == "COMBO_CHECK"
        }
        if (fieldType == "USER") {
            // For USER, POSITION, DEPT and DEVICE_MODEL, the widget's own group flag decides
            // isMulti. Any other fieldType keeps false, except ASSOCIATION_FORM.
            isMulti = JsonUtils.getBoolean(field,"userGroup")
        }
        if (fieldType == "POSITION") {
            isMulti = JsonUtils.getBoolean(field,"positionGroup")
        }
        if (fieldType == "DEPT") {
            isMulti = JsonUtils.getBoolean(field,"deptGroup")
        }
        if (fieldType == "DEVICE_MODEL") {
            isMulti = JsonUtils.getBoolean(field,"deviceModelGroup")
        }
        if (fieldType == "ASSOCIATION_FORM") {
            isMulti = true
        }

        return DCData().apply {
            // 初始化值
            id = JsonUtils.getString(data, "id") ?: ""
            formId = JsonUtils.getString(data, "formId") ?: ""
            originType = fieldType
            fieldName = JsonUtils.getString(data, "fieldName") ?: ""
            title = JsonUtils.getString(data, "label")
            hint = JsonUtils.getString(data, "hint")
            required = JsonUtils.getBoolean(field,"required")
            // edit is the inverse of the widget flag, so notAllowEdit = true gives edit = false.
            edit = JsonUtils.getBoolean(field,"notAllowEdit").not()
            multiChoice = isMulti
        }
    }
}
