/*
 * Reads the array under a given key and appends one FileBean per element, built from its label and
 * url, to the list passed in. A missing key leaves the list unchanged.
 */
package app.form.dc.parse

import com.mitara.base.ext.CommonUtils as JsonHelper
import com.mitara.slms.bean.FileBean
import org.json.JSONObject

class FileItemParser(private val fileList: MutableList<FileBean>) : (JSONObject, String) -> Unit {
    override fun invoke(json: JSONObject, name: String) {
        if (JsonHelper.hasKey(json,name)) {
            val array = json.getJSONArray(name)
            for (i in 0 until array.length()){
                val curJo = array.getJSONObject(i)
                val url = JsonHelper.optString(curJo,"url")
                val label = JsonHelper.optString(curJo,"label")
                fileList.add(FileBean(label,url))
            }
        }
    }
}
