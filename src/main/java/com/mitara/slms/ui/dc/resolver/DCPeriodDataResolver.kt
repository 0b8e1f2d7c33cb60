/*
 * Builds a period field: a text amount plus a unit picked from three fixed options. The text comes
 * from the default (outside BROWSE) and is then replaced by a non-empty stored text. The unit
 * comes from the stored value, falling back to the third option.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPeriodData
import com.mitara.slms.bean.DCPeriodItemData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCPeriodDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val timeData = DCPeriodData()
        timeData.periodFieldName = data.period_field_name
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            // A non-null default text is taken even when it is empty, whereas the stored text
            // below must be non-empty to override it.
            if (data.def_value != null && data.def_value?.text != null) { //如果有值则处理
                timeData.text = data.def_value?.text!!
            }
        }
        if (!data.value?.text.isNullOrEmpty()) { //有值时，加载值
            timeData.text = data.value?.text!!
        }

        // The unit falls back to the third fixed option when the stored unit is null or empty,
        // whatever the view style.
        if (data.value?.value.isNullOrEmpty()) {
            timeData.periodValue = "天"
        } else {
            timeData.periodValue = data.value?.value!!
        }
        // Each option uses the same string as both label and value, and the list is rebuilt on
        // every call.
        val periodItemList: MutableList<DCPeriodItemData> = ArrayList()
        periodItemList.add(DCPeriodItemData("年", "年"))
        periodItemList.add(DCPeriodItemData("月", "月"))
        periodItemList.add(DCPeriodItemData("天", "天"))
        timeData.periodItemValue = periodItemList
        result.periodData = timeData
        return result
    }
}
