/*
 * Builds a DCData of type file from a file field's JSON: limits from widgetJson and a list of
 * FileBean entries, each holding an id and a biz_medium_id, go into one DCFileData attached as
 * fileData. Entries are read from value, or from widgetJson's bizValues when value is absent and
 * allowBizValues is true.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as StringUtil
import app.customform.field.parser.BaseDcDataParser
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.FileBean
import org.json.JSONObject

class FileWidgetResolver(val allowBizValues:Boolean) : BaseDcDataParser() {

    override fun resolver(data: JSONObject): DCData {
        val json = data
        val dcData = toDCData(json)
        val widgetJson = json.getJSONObject("widgetJson")
        dcData.run {
            type = "file"
            val dcFileData = DCFileData()
            val fileBeanList = ArrayList<FileBean>()

            // maxNum and videoNum are set only when their keys are present; org.json's getInt
            // throws if the value cannot be read as an int.
            if (StringUtil.hasKey(widgetJson, "maxCount")) {
                dcFileData.maxNum = widgetJson.getInt("maxCount")
            }
            if (StringUtil.hasKey(widgetJson, "videoCount")) {
                dcFileData.videoNum = widgetJson.getInt("videoCount")
            }
            // Labels are not read here, only id and biz_medium_id, so each element must be a JSON
            // object.
            val fileParser = { root: JSONObject, key: String ->
                if (StringUtil.hasKey(root, key)) {
                    val jsonArray = root.getJSONArray(key)
                    for (i in 0 until jsonArray.length()) {
                        val dataJson = jsonArray.getJSONObject(i)
                        val id = StringUtil.optStringValue(dataJson, "id")
                        val bizId = StringUtil.optStringValue(dataJson, "biz_medium_id")
                        val dcData = FileBean(
                            fileId =  id,
                            bizMediumId = bizId,
                        )

                        fileBeanList.add(dcData)
                    }
                }
            }
            if (StringUtil.hasKey(json, "value")) {
                fileParser(json,"value")
            } else if (StringUtil.hasKey(widgetJson, "bizValues") && allowBizValues) {
                fileParser(widgetJson, "bizValues")
            }

            dcFileData.apply { fileValue = fileBeanList }
            dcData.apply { fileData = dcFileData }
        }
        return dcData
    }

}
