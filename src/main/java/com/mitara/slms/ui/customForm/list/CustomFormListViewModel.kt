/*
 * Loads pages of custom form records for one form module and fetches the form's config on the
 * first page. The screen sets formModule, sceneId, baseFilter, keyword and needPage before calling
 * getList, because each call reads them into the request body. The config is published through
 * mutableConfig, and config refers to that same object.
 */
package com.mitara.slms.ui.customForm.list

import androidx.lifecycle.MutableLiveData

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormConfig
import com.mitara.slms.bean.CustomFormList
import com.mitara.slms.bean.CustomFormModule

import app.branelix.customform.list.handlers.CustomFormListRepository as CustomFormRepository
import com.mitara.base.ext.unwrapData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomFormListViewModel : BaseViewModel() {
    var formModule: CustomFormModule = CustomFormModule()
    var sceneId: String? = null
    var baseFilter: Any? = null

    val repository = CustomFormRepository()

    var needPage = true
    var keyword: String? = null
    /**
     * The config is cached, so later page-1 calls skip the config request. If the fetch gives
     * null, the config is requested again on the next page 1.
     */
    private var formConfig: CustomFormConfig? = null

    val mutableConfig = MutableLiveData<CustomFormConfig>()
    var config = mutableConfig

    suspend fun getList(page: Int): List<CustomForm>? {
        val requestBody = HashMap<String, Any?>().apply {
            put("formId", formModule.id)
            put("keyword", keyword)
            put("needPage", needPage)
            put("sceneId", sceneId)
            put("baseFilter", baseFilter)
            put("page", mapOf("currentPage" to page, "pageSize" to 20))
        }

        val isRefresh = page == 1

        if (isRefresh && formConfig == null) {
            formConfig = repository.getCustomFormConfig(true, false, formModule.id).unwrapData()

            // The LiveData value setter must run on the main thread, and getList may be running on
            // another dispatcher.
            withContext(Dispatchers.Main) {
                formConfig?.let {
                    mutableConfig.value = it
                }
            }
        }

        val list: CustomFormList? = repository.getCustomFormList(requestBody).unwrapData()

        return list?.data
    }
}
