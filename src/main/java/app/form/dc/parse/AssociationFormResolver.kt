/*
 * Turns one association-form field's JSON into a DCData whose associationFormData holds the linked
 * form ids, optional filter field names and the chosen entries. resolver starts from what toDCData
 * builds from the same JSON, then reads the nested widgetJson object for widget settings. Chosen
 * entries come from the field's own value array. Only when value is absent and the constructor
 * flag allowBizValues is true do they come from widgetJson's bizValues array instead.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as StringUtil
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCAssociationFormData
import com.mitara.slms.bean.DCAssociationFormItemData
import com.mitara.slms.bean.DCData
import org.json.JSONObject

class AssociationFormResolver(val allowBizValues:Boolean) : BaseDcDataParser() {

    override fun resolver(data: JSONObject): DCData {
        val json = data
        val dcData = toDCData(json)
        // org.json's getJSONObject throws if widgetJson is missing or is not an object, so every
        // input must carry it.
        val widgetJson = json.getJSONObject("widgetJson")
        dcData.run {
            type = "associationForm"
            val dcAssocationFormData = DCAssociationFormData()
            val dcAssociationFormItemDataList = ArrayList<DCAssociationFormItemData>()
            val formId = StringUtil.optStringValue(json, "formId")
            val sourceFormId = StringUtil.optStringValue(widgetJson, "sourceFormId")
            // Appends one item per array element, taking its id and label; a missing key adds
            // nothing, and each element must be a JSON object.
            val fileParser: (root: JSONObject, key: String) -> Unit = { root: JSONObject, key: String ->
                if (StringUtil.hasKey(root, key)) {
                    val jsonArray = root.getJSONArray(key)
                    for (i in 0 until jsonArray.length()) {
                        val dataJson = jsonArray.getJSONObject(i)
                        val datalId = StringUtil.optStringValue(dataJson, "id")
                        val datalLabel = StringUtil.optStringValue(dataJson, "label")
                        val listItem = DCAssociationFormItemData(datalId, datalLabel)
                        dcAssociationFormItemDataList.add(listItem)
                    }
                }
            }
            when {
                StringUtil.hasKey(json, "value") -> {
                    fileParser(json, "value")
                }
                StringUtil.hasKey(widgetJson, "bizValues") && allowBizValues -> {
                    fileParser(widgetJson, "bizValues")
                }
            }
            if (StringUtil.hasKey(widgetJson, "filterFieldNames")) {
                val filterFieldNames = ArrayList<String>()
                val jsonArray = widgetJson.getJSONArray("filterFieldNames")
                for (i in 0 until jsonArray.length()) {
                    val dataJson = jsonArray.getString(i)
                    filterFieldNames.add(dataJson)
                }
                dcAssocationFormData.filterFieldNames = filterFieldNames
            }
            dcAssocationFormData.formId = formId
            dcAssocationFormData.sourceFormId = sourceFormId
            dcAssocationFormData.dataValue = dcAssociationFormItemDataList
            dcData.apply {
                associationFormData = dcAssocationFormData
            }
        }
        return dcData
    }
}
