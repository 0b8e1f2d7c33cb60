/*
 * Loads one record's field groups in view mode and publishes the outcome, success or error, on
 * dataLiveData. dataLiveDataAlias points to that same object.
 */
package com.mitara.slms.ui.customForm.detail.extra.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.unwrap
import app.customform.detail.api.CustomFormDetailRepository
import app.customform.mode.FormMode
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CustomFormExtraModuleDetailViewModel : BaseViewModel() {

    var subForm: CustomFormData.SubForm? = null
    var formId: String? = null
    var module = CustomFormModule()

    val repository = CustomFormDetailRepository()

    val dataLiveData = MutableLiveData<ApiResponse<CustomFormData>>()
    val dataLiveDataAlias = dataLiveData

    fun getData() {
        // A failed call lands here and is posted as an error on the same LiveData, so observers
        // watch one stream.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            dataLiveData.value = ApiResponse.error(e)
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // The repository's formId gets the module's id, while its dataId gets this class's
            // formId.
            val result = repository.getCustomFormFieldGroup(
                template = FormMode.VIEW,
                formId = module.id,
                dataId = formId,
            )

            dataLiveData.value = ApiResponse.success(data = result.unwrap())
        }
    }
}
