/*
 * Builds a DCData of type deptId from a department field's JSON, storing the chosen departments as
 * DeptBean id/label pairs in deptData.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as StringUtil
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCDeptData
import com.mitara.slms.bean.DeptBean
import org.json.JSONObject

class DeptWidgetResolver(val allowBizValues:Boolean) : BaseDcDataParser() {
    override fun resolver(data: JSONObject): DCData {
        val json = data as JSONObject
        val dcData = toDCData(json)
        val widgetJson = json.getJSONObject("widgetJson")
        dcData.run {
            type = "deptId"
            val dcDeptData = DCDeptData()
            val deptBeanList = ArrayList<DeptBean>()
            // Walks the array under key on the given root, adding one DeptBean per object element;
            // if the key is absent, the list stays as it is.
            val fileParser = { root: JSONObject, key: String ->
                if (StringUtil.hasKey(root, key)) {
                    val jsonArray = root.getJSONArray(key)
                    for (i in 0 until jsonArray.length()) {
                        val dataJson = jsonArray.getJSONObject(i)
                        val id = StringUtil.optStringValue(dataJson, "id")
                        val label = StringUtil.optStringValue(dataJson, "label")
                        val deptData = DeptBean(id, label)
                        deptBeanList.add(deptData)
                    }
                }
            }
            // The field's own value is preferred. widgetJson's bizValues is used only when value
            // is absent and allowBizValues is true, and with neither the department list is empty.
            if (StringUtil.hasKey(json, "value")) {
                fileParser(json,"value")
            } else if (StringUtil.hasKey(widgetJson, "bizValues") && allowBizValues) {
                fileParser(widgetJson, "bizValues")
            }

            dcDeptData.apply { deptValue = deptBeanList }
            dcData.apply { deptData = dcDeptData }
        }
        return dcData
    }
}
