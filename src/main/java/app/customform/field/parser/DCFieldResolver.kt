/*
 * Turns form-field JSON into DCData lists, choosing a per-item resolver from each item's
 * fieldType. The forEdit flag is passed unchanged into every resolver it creates. parseArray and
 * parseList hand each element to dataOf, which this class inherits from DCDataResolver.
 */
package app.customform.field.parser

import com.google.gson.JsonObject as JsonPayload
import com.mitara.base.ext.CommonUtils as JsonUtils
import app.form.dc.parse.AssociationFormResolver
import app.form.dc.parse.DeptWidgetResolver
import app.form.dc.parse.FileWidgetResolver
import app.form.dc.parse.ModelWidgetResolver
import app.form.dc.parse.MultiChoiceResolver
import app.form.dc.parse.PositionResolver
import app.form.dc.parse.PullResolver
import app.form.dc.parse.RemarkResolver
import app.form.dc.parse.TextResolver
import app.form.dc.parse.TimeDataResolver
import app.form.dc.parse.UserDataResolver
import app.dc.resolve.DCDataResolver
import app.dc.resolve.DCItemResolver
import com.mitara.slms.bean.DCData
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONArray
import org.json.JSONObject

/**
 * 根据originType创建对应解析器
 * 所有解析器各司其职
 */
class DCFieldResolver(val forEdit: Boolean) : DCDataResolver<JSONObject>() {

    /**
     * A failure on any element, such as an entry that is not a JSON object, is caught here. The
     * whole result then becomes an empty list, and items already parsed are dropped.
     */
    fun parseArray(array: JSONArray?): List<DCData> = runCatching {
        // This return exits parseArray itself, because runCatching is inline. A null or empty
        // array therefore yields an empty list.
        if (null == array || array.length() == 0) return emptyList()
        val list = ArrayList<DCData>()
        for (m in 0 until array.length()) {
            val o = array.getJSONObject(m)
            list.add(this.dataOf(o))
        }
        list
    }.getOrElse {
        it.printStackTrace()
        emptyList()
    }

    /**
     * A null list yields an empty result. Each Gson object is re-read as an org.json JSONObject
     * through its string form. Nothing here catches errors, so one bad element throws out of
     * parseList.
     */
    fun parseList(list: List<JsonPayload>?) : List<DCData> {
        val r = ArrayList<DCData>()
        list?.forEach {
            r.add(this.dataOf(JSONObject(it.toString())))
        }
        return r
    }

    override fun resolver(item: JSONObject): DCItemResolver<JSONObject> {
        // This throws when "widgetJson" is missing, even for types that never read it.
        val field = item.getJSONObject("widgetJson")
        val fieldType = JsonUtils.getString(item,"fieldType")

        // 根据不同类型创建解析器
        when(fieldType) {
            "SINGLE_TEXT" ->  return TextResolver(forEdit)
            "REMARK" ->  return RemarkResolver(forEdit) // 说明
            "NUMBER" ->  return TextResolver(forEdit)
            "EMAIL" ->  return TextResolver(forEdit)
            "PHONE_NUM" -> return TextResolver(forEdit)
            "AMOUNT" ->  return TextResolver(forEdit)
            "AREA_TEXT" ->  return TextResolver(forEdit)
            "UPLOAD" ->  return FileWidgetResolver(forEdit)
            "COMBO" -> {
                // Only showType "VERTICAL" selects the pull-down resolver. Any other or missing
                // value falls back to MultiChoiceResolver, and COMBO_CHECK follows the same rule.
                if(JsonUtils.getString(field,"showType") == "VERTICAL")
                    return PullResolver(forEdit)
                else return MultiChoiceResolver(forEdit)
            }
            "COMBO_CHECK" -> {
                if(JsonUtils.getString(field,"showType") == "VERTICAL")
                    return PullResolver(forEdit)
                else return MultiChoiceResolver(forEdit)
            }// 复选 // 下拉
            "DATE_TIME" -> return TimeDataResolver(forEdit) // 时间
            "DEVICE_MODEL" -> return ModelWidgetResolver(forEdit) // 型号
            "ASSOCIATION_FORM" -> return AssociationFormResolver(forEdit) // 关联表单
            "DEPT" -> return DeptWidgetResolver(forEdit) // 部门
            "USER" -> return UserDataResolver(forEdit) // 人员
            "POSITION" -> return PositionResolver(forEdit) // 岗位
        }

        // An unknown or null fieldType is reported to Bugly as a caught exception and then thrown,
        // so parseArray turns it into an empty list.
        CrashReport.postCatchedException(RuntimeException("找不到${fieldType}类型的数据解析器"))
        throw RuntimeException("找不到${fieldType}类型的数据解析器")
    }
}
