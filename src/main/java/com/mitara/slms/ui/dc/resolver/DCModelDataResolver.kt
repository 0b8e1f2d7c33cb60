/*
 * Builds the model part of a custom field on top of resolverGeneral's common data. A local loader
 * maps model records to ModelBean id and name pairs. Outside BROWSE the defaults load first, then
 * the stored value list, which replaces them when it is non-empty.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldModelInfo
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCModelData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCModelDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val modelData = DCModelData()
        // A null or empty list leaves modelValue unchanged, so the defaults stay when the value
        // list is empty; a non-empty list overwrites rather than merges.
        val loadData: (modelList: List<CustomFieldModelInfo>?) -> Unit = { modelsList ->
            if (!modelsList.isNullOrEmpty()) {
                val temp = ArrayList<ModelBean>()
                for (model in modelsList) {
                    temp.add(
                        ModelBean(
                            id = model.id,
                            name = model.name
                        )
                    )
                }
                modelData.modelValue = temp
            }
        }
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            loadData.invoke(data.def_value?.model_list)
        }
        loadData.invoke(data.value?.model_list) //有值时，加载值
        result.modelData = modelData
        return result
    }
}
