/*
 * Fetches one page of a sub form's records that belong to a parent record, through a request map
 * sent to the list repository.
 */
package com.mitara.slms.ui.customForm.detail.extra.vm

import com.mitara.base.ext.unwrap
import app.branelix.customform.list.handlers.CustomFormListRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule

class CustomFormExtraModuleListViewModel : BaseViewModel() {

    var subForm: CustomFormData.SubForm? = null
    var module = CustomFormModule()

    var needPage = true

    val repository = CustomFormListRepository()

    suspend fun getList(pageNo: Int): List<CustomForm>? {
        val map = HashMap<String, Any?>()
        map["subForm"] = true
        map["belongDataId"] = module.dataId
        map["formId"] = subForm?.subFormId
        map["needPage"] = needPage
        // Page size is fixed at 20, so pageNo 3 asks for currentPage 3 with 20 rows.
        map["page"] = mapOf(
            "currentPage" to pageNo,
            "pageSize" to 20,
        )

        val result = repository.getCustomFormList(map)

        // A null unwrapped result gives a null list rather than an empty one.
        return result.unwrap()?.data
    }
}
