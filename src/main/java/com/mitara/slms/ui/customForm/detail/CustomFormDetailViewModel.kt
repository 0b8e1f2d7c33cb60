/*
 * Holds the module being viewed and loads its form field groups in view mode, publishing the
 * success or error as an ApiResponse. A success also keeps the unwrapped data in formData so the
 * activity can read the name and sub-forms. groupsLiveData is not written here, because the
 * activity fills it.
 */
package com.mitara.slms.ui.customForm.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.customform.mode.FormMode
import app.customform.detail.api.CustomFormDetailRepository
import com.mitara.base.ext.unwrapData as requireData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CustomFormDetailViewModel : BaseViewModel() {

    var module = CustomFormModule()
    val repository: CustomFormDetailRepository = CustomFormDetailRepository()
    val formLiveData: MutableLiveData<ApiResponse<CustomFormData>> = MutableLiveData()
    var formData: CustomFormData? = null
    val groupsLiveData = MutableLiveData<List<CustomFormData.Group>>()
    /**
     * formResult is the same LiveData instance as formLiveData, so posting to either reaches the
     * same observers.
     */
    val formResult: MutableLiveData<ApiResponse<CustomFormData>> = formLiveData

    fun getInfo() {
        //使用协程处理异常
        viewModelScope.launch(ExceptionHandler(this)) {
            // module.id and module.dataId are read when the call runs, so module must be set
            // before getInfo is called.
            val resp =
                repository.getCustomFormFieldGroup(FormMode.VIEW, module.id, module.dataId)
            // If the request or the unwrapping throws, the lines below are skipped, and formData
            // keeps its previous value.
            formData = resp.requireData()

            formLiveData.value = ApiResponse.success(data = formData)
        }
    }


    /**
     * Subclassing under the CoroutineExceptionHandler key lets launch find this handler for
     * uncaught exceptions.
     */
    class ExceptionHandler(private val model: CustomFormDetailViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        //异常捕捉
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Any failure becomes an error response, so observers get a result instead of a crash.
            model.formLiveData.value =
                ApiResponse.error(exception)
        }
    }
}
