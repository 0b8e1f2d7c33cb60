/*
 * Resolves a custom field into DC data carrying line ID entries. Outside browse style the default
 * list goes in first, then the value list. Null or empty lists are skipped, so a non-empty value
 * wins and otherwise the default stays.
 */
package app.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomLineIdInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCLineIdData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class LineIdDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcData = this.resolverGeneral(data)
        var valueList: List<CustomLineIdInfo>? = null
        val dcLineIdData = DCLineIdData()
        val valueHandler = LineIdListHandler(dcLineIdData)
        if (viewStyle != DcStyle.BROWSE) valueHandler.invoke(data.def_value?.line_list)
        valueHandler.invoke(data.value?.line_list ?: valueList)
        dcData.lineIdData = dcLineIdData
        return dcData
    }
}
