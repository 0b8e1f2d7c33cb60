/*
 * Builds a DCData of type modelId from a model field's JSON, turning each chosen entry into a
 * ModelBean and storing the list in a DCModelData attached as modelData. The entries come from the
 * field's value array, or from widgetJson's bizValues when value is missing and allowBizValues is
 * true; with neither, the list is empty.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as StringUtil
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCModelData
import com.mitara.slms.bean.ModelBean
import org.json.JSONObject

class ModelWidgetResolver(val allowBizValues:Boolean) : BaseDcDataParser() {

    override fun resolver(data: JSONObject): DCData {
        val json = data
        val dcData = toDCData(json)
        // Throws through org.json if widgetJson is absent, before any model entry is read.
        val widgetJson = json.getJSONObject("widgetJson")
        dcData.run {
            type = "modelId"
            val dcDeptData = DCModelData()
            val modelBeanList = ArrayList<ModelBean>()
            val fileParser = { root: JSONObject, key: String ->
                if (StringUtil.hasKey(root, key)) {
                    val jsonArray = root.getJSONArray(key)
                    for (i in 0 until jsonArray.length()) {
                        val dataJson = jsonArray.getJSONObject(i)
                        val id = StringUtil.optStringValue(dataJson, "id")
                        val id2 = StringUtil.optStringValue(dataJson, "id")
                        val label = StringUtil.optStringValue(dataJson, "label")
                        val label2 = StringUtil.optStringValue(dataJson, "label")
                        // Each entry's id fills entity_id (what the form saves) and id, its label name and
                        // model_no (what the field shows).
                        val deptData = ModelBean(entity_id = id, id = id2, name = label, model_no = label2)
                        modelBeanList.add(deptData)
                    }
                }
            }
            // For example, value [{"id":"m1","label":"X"}] gives one ModelBean with entity_id and
            // id m1, and name and model_no X.
            if (StringUtil.hasKey(json, "value")) {
                fileParser(json,"value")
            } else if (StringUtil.hasKey(widgetJson, "bizValues") && allowBizValues) {
                fileParser(widgetJson, "bizValues")
            }

            dcDeptData.apply { modelValue = modelBeanList }
            dcData.apply { modelData = dcDeptData }
        }
        return dcData
    }


}
