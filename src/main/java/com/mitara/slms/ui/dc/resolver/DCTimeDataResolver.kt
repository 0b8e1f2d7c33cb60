/*
 * Builds a date/time field with its pattern and a time value, treating 0 as having no time set.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCTimeDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val timeData = DCTimeData()
        timeData.timePattern = data.time_pattern
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            // When def_value is null, data.def_value?.time is null, which differs from 0L, so the
            // null check is what prevents the !! from throwing.
            if (data.def_value != null && data.def_value?.time != 0L) { //如果有值则处理
                timeData.time = data.def_value?.time!!
            }
        }
        // A stored non-zero time overrides the default; a stored 0 keeps the default.
        if (data.value != null && data.value?.time != 0L) { //有值时，加载值
            timeData.time = data.value?.time!!
        }
        result.timeData = timeData

        return result
    }
}
