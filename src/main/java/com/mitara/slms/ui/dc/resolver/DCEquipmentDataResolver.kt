/*
 * Builds the equipment part of a custom-field form item on top of the common data from
 * resolverGeneral. A local loader turns a list of equipment records into EquipmentBean items and
 * stores them on DCEquipmentData. Outside BROWSE the default list is loaded first, then the
 * field's own value list, so a non-empty value list replaces the defaults.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldEquipmentInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCEquipmentData
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCEquipmentDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val equipmentData = DCEquipmentData()
        // Does nothing for a null or empty list, so an earlier assignment survives; otherwise the
        // mapped list is assigned, replacing any previous one rather than appending.
        val loadData: (equipmentList: List<CustomFieldEquipmentInfo>?) -> Unit = { equipmentList ->
            if (!equipmentList.isNullOrEmpty()) {
                val temp = ArrayList<EquipmentBean>()
                for (equipment in equipmentList) {
                    // A null id becomes an empty string; the other fields are copied unchanged.
                    temp.add(
                        EquipmentBean(
                            id = equipment.id ?: "",
                            image = equipment.image,
                            name = equipment.name,
                            code = equipment.code,
                            modelNo = equipment.modelNo,
                            purchaseTime = equipment.purchaseTime,
                            warrantyStatus = equipment.warrantyStatus
                        )
                    )
                }
                equipmentData.equipmentValue = temp
            }
        }
        // Order matters: with 2 default items and an empty value list, 2 items are shown when
        // adding and none when browsing.
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            loadData.invoke(data.def_value?.equipment_list)
        }
        loadData.invoke(data.value?.equipment_list) //有值时，加载值

        result.equipmentData = equipmentData
        return result
    }
}
