/*
 * Resolves a custom field into DC data carrying production line system entries. Unless the style
 * is browse, the default system list is handled first and the value list second. The handler skips
 * null or empty lists, so a non-empty value overrides the default and an absent one leaves it.
 */
package app.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomSystemProductionLineInfoInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCLineSystemIdData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class LineSystemIdDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcData = this.resolverGeneral(data)
        val valueList: List<CustomSystemProductionLineInfoInfo>? = null
        val dcLineIdData = DCLineSystemIdData()
        val valueHandler = LineSystemIdListHandler(dcLineIdData)
        if (viewStyle != DcStyle.BROWSE) valueHandler.invoke(data.def_value?.line_system_list)
        valueHandler.invoke(data.value?.line_system_list ?: valueList)
        dcData.lineSystemIdData = dcLineIdData
        return dcData
    }
}
