/*
 * Resolves a custom field into DC data carrying its equipment type list as model categories.
 * Outside browse style the default list is set first, then the value list. The handler drops null
 * or empty lists, so a non-empty value wins and otherwise the default is kept.
 */
package app.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCModelCategoryData
import com.mitara.slms.bean.ModelCategory
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class ModelCategoryDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcData = this.resolverGeneral(data)
        var modelCategoryList: List<ModelCategory>? = null
        val dcModelCategoryData = DCModelCategoryData()
        val valueHandler = ModelCategoryListHandler(dcModelCategoryData)
        if (viewStyle != DcStyle.BROWSE) valueHandler.invoke(data.def_value?.equipment_type_list)
        valueHandler.invoke(data.value?.equipment_type_list ?: modelCategoryList)
        dcData.modelCategory = dcModelCategoryData
        return dcData
    }
}
