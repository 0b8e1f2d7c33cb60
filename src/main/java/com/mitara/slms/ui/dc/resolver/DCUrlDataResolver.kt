/*
 * Builds a link field: URLs are read from the pull lists of the default and the stored value, and
 * the field's url is copied as is.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCUrlData
import com.mitara.slms.bean.DCUrlItemData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCUrlDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val urlData = DCUrlData()
        // Only String entries are kept, each used as both fields of the item.
        val loadData: (urlList: List<Any?>?) -> Unit = { urlList ->
            if (!urlList.isNullOrEmpty()) {
                val temp = ArrayList<DCUrlItemData>()
                for (url in urlList) {
                    if (url is String) {
                        temp.add(DCUrlItemData(url, url))
                    }
                }
                // Even when every entry is a non-string, this assigns an empty list, so a stored
                // list such as [5] clears the defaults.
                urlData.urlValue = temp
            }
        }
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            loadData.invoke(data.def_value?.pull)
        }
        loadData.invoke(data.value?.pull) //有值时，加载值
        urlData.url = data.url
        result.urlData = urlData
        return result
    }
}
