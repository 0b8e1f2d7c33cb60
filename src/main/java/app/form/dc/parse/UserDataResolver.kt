/*
 * Turns a form field's JSON into a userId-typed DCData whose DCUserData holds a list of UserBean
 * entries. Entries come from the top-level "value" array, or, only when that key is absent and
 * allowBizValues is set, from the widget's "bizValues" array. Both sources map each element the
 * same way, and with neither source the list stays empty.
 */
package app.form.dc.parse

import app.customform.field.parser.BaseDcDataParser
import com.mitara.base.ext.getIntValue
import com.mitara.base.ext.getStringOrNull
import com.mitara.base.ext.hasKey
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCUserData
import com.mitara.slms.bean.UserBean
import org.json.JSONObject

class UserDataResolver(val allowBizValues: Boolean) : BaseDcDataParser() {

    override fun resolver(obj: JSONObject): DCData {
        val json = obj
        val dc = toDCData(json)
        // Fetched up front, so a field without "widgetJson" throws even when the top-level value
        // is used.
        val widgetJson = json.getJSONObject("widgetJson")
        dc.type = "userId"
        val userData = DCUserData()
        val userList = ArrayList<UserBean>()
        // A present "value" key wins even when its array is empty, and bizValues are then not
        // read.
        if (json.hasKey("value")) {
            val valueArray = json.getJSONArray("value")
            val length = valueArray.length()
            for (i in 0 until length) {
                val userJson = valueArray.getJSONObject(i)
                val id = userJson.getStringOrNull("id")
                val status = userJson.getIntValue("status")
                val avatar = userJson.getStringOrNull("avatar")
                val gender = userJson.getIntValue("gender")
                val label = userJson.getStringOrNull("label")
                // The keys differ from the bean's names: avatar becomes head, id becomes uid and
                // label becomes name.
                userList.add(UserBean(status = status, head = avatar, uid = id, gender = gender, name = label))
            }
        } else if (widgetJson.hasKey("bizValues") && allowBizValues) {
            val bizValues = widgetJson.getJSONArray("bizValues")
            val length = bizValues.length()
            for (i in 0 until length) {
                val userJson = bizValues.getJSONObject(i)
                val id = userJson.getStringOrNull("id")
                val status = userJson.getIntValue("status")
                val avatar = userJson.getStringOrNull("avatar")
                val gender = userJson.getIntValue("gender")
                val label = userJson.getStringOrNull("label")
                userList.add(UserBean(status = status, head = avatar, uid = id, gender = gender, name = label))
            }
        }
        userData.userValue = userList
        dc.userData = userData
        return dc
    }
}
