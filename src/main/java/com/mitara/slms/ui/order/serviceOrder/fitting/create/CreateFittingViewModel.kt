/*
 * Holds the create-fitting screen's state: the equipment id, a bottomItemList and resultLiveData.
 * getFittingTypeData runs GetTypeDataLambda with this view model inside viewModelScope. Any
 * exception it throws is posted to resultLiveData as ApiResponse.error. submitCreate wraps the
 * repository call in requestLiveData and returns that LiveData.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.requestLiveData
import app.order.fitting.create.CreateFittingRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import app.order.fitting.create.GetTypeDataLambda
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CreateFittingViewModel : BaseViewModel() {
    val itemHolder = CreateFittingRepository()
    val bottomItemList = arrayListOf<BottomPopItem<Any>>()

    var equipmentId : String? = null

    var resultLiveData = MutableLiveData<ApiResponse<Any>>()


    fun getFittingTypeData() {
        // postValue is used so the error can be delivered from whatever thread the handler runs
        // on.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            resultLiveData.postValue(ApiResponse.error(throwable.message))
        }) {
            GetTypeDataLambda(this@CreateFittingViewModel)()
        }
    }

    fun submitCreate(body: Map<String, Any?>) = requestLiveData {
        // The body is copied into a new HashMap, so the repository receives a separate map rather
        // than the caller's one.
        itemHolder.submitAddAccessory(HashMap(body) as HashMap<String, Any>)
    }
}
