/*
 * Builds the department data for a field. It converts department lists into DeptBean id and name
 * pairs. In non-browse modes the default list is loaded first and then replaced by the saved list
 * when that list is non-empty. In browse mode only saved departments appear.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldDeptInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCDeptData
import com.mitara.slms.bean.DeptBean
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCDeptDataResolver : AbstractCommonDCDataResolver() {

    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcBaseData = resolverGeneral(data)
        val detpData = DCDeptData()

        // An empty or null list keeps the previously loaded departments instead of clearing them.
        val loadData: (List<CustomFieldDeptInfo>?) -> Unit = { departmentList ->
            if (!departmentList.isNullOrEmpty()) {
                val detpValues = arrayListOf<DeptBean>()
                departmentList.forEach {
                    detpValues.add(DeptBean(it.id, it.name))
                }
                detpData.deptValue = detpValues
            }
        }

        if (viewStyle != DcStyle.BROWSE) {
            loadData(data.def_value?.department_list)
        }
        // Ordering after the defaults lets the saved departments overwrite them.
        loadData(data.value?.department_list)

        dcBaseData.deptData = detpData

        return dcBaseData
    }
}
