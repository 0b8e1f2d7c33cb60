/*
 * Holds the state of the add/edit form screen and starts its load and submit requests. The
 * activity sets dataId, mode, isExtraModule and module from its intent before it calls loadForm.
 * loadForm launches LoadFormDataCoroutine with this view model, and failures go to formLiveData.
 * The activity observes that object through formResultLiveData. submit builds the request map from
 * module and the current dataId and returns a LiveData fed by CreateFormCoroutine or
 * UpdateFormCoroutine.
 */
package com.mitara.slms.ui.customForm.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.customform.mode.FormMode
import app.customform.mode.add.AddCustomFormRepository
import app.customform.mode.add.CreateFormCoroutine
import app.customform.mode.add.LoadFormDataCoroutine
import app.customform.mode.add.UpdateFormCoroutine
import app.customform.detail.api.CustomFormDetailRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.bean.CustomFormSubmitResults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddCustomFormViewModel : BaseViewModel() {
    var isExtraModule: Boolean = false
    var dataId: String? = null
    var formData: CustomFormData? = null
    val repository: AddCustomFormRepository = AddCustomFormRepository()
    val submitter: CustomFormDetailRepository = CustomFormDetailRepository()
    var module: CustomFormModule = CustomFormModule()
    var mode = FormMode.CREATE
    /**
     * Public and mutable, while the activity only observes the read-only formResultLiveData view
     * of this same object.
     */
    val formLiveData = MutableLiveData<ApiResponse<CustomFormData>>()
    val formResultLiveData: LiveData<ApiResponse<CustomFormData>> = formLiveData

    fun loadForm() {
        // A failure in loading the form is turned into a response carrying only the message, so the
        // activity's observer still gets a result and can dismiss loading.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            formLiveData.postValue(ApiResponse(code = -1, data = null, msg = throwable.message))
        }
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(exceptionHandler) {
            LoadFormDataCoroutine(this@AddCustomFormViewModel).invoke()
        }
    }

    /**
     * Every request carries formId and values. subForm=true and belongDataId (from module.dataId)
     * are added only for extra modules, and dataId is added only when editing. For example,
     * editing an ordinary record with dataId "42" sends formId, values and dataId to
     * UpdateFormCoroutine. The liveData builder runs the coroutine once the returned LiveData
     * gains an active observer.
     */
    fun submit(values: HashMap<String, Any?>): LiveData<ApiResponse<CustomFormSubmitResults?>> {
        val params = HashMap<String, Any?>()
        if (isExtraModule) {
            params["subForm"] = true
            params["belongDataId"] = module.dataId
        }
        params["formId"] = module.id
        params["values"] = values
        // dataId is read when submit is called, so it must already be set. A null or empty value
        // sends the request through the create path.
        return if (dataId.isNullOrEmpty()) {
            liveData { emit(CreateFormCoroutine(this@AddCustomFormViewModel, params).invoke()) }
        } else {
            params["dataId"] = dataId
            liveData { emit(UpdateFormCoroutine(this@AddCustomFormViewModel, params).invoke()) }
        }
    }
}
