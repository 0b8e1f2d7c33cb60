/*
 * Builds the DCData for a user-type custom field: resolverGeneral fills the common part, and each
 * person entry becomes a UserBean in userData.userValue.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldPersonInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCUserData
import com.mitara.slms.bean.UserBean
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCUserDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcData = resolverGeneral(data)
        val userData = DCUserData()

        val loadData: (List<CustomFieldPersonInfo>?) -> Unit = { personList ->
            if (!personList.isNullOrEmpty()) {
                val userInfoList = mutableListOf<UserBean>()
                for (item in personList) {
                    userInfoList.add(UserBean(item.status, item.head, item.uid, item.gender, item.name))
                }
                userData.userValue = userInfoList
            }
        }

        if (viewStyle != DcStyle.BROWSE) {
            loadData(data.def_value?.user_list)
        }
        // This runs after the default list, so a non-empty value list replaces it, while a null or
        // empty list keeps the earlier result; in FORM a null value with two default persons
        // yields those two, but BROWSE yields none.
        loadData(data.value?.user_list)
        dcData.userData = userData
        return dcData
    }
}
