package com.mitara.slms.ui.order.serviceOrder.fitting.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ext.handle
import app.order.fitting.create.CreateFittingRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.BottomPopSelectData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CreateFittingViewModel : BaseViewModel() {
    val itemHolder = CreateFittingRepository()
    val bottomItemList = arrayListOf<BottomPopItem<Any>>()

    var equipmentId : String? = null

    var resultLiveData = MutableLiveData<ApiResponse<Any>>()


    fun getFittingTypeData() {
        // Any thrown error becomes a failure result, so the activity still dismisses loading and
        // shows the message.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            resultLiveData.postValue(ApiResponse.failure(throwable.message))
        }) {
            val typeData = itemHolder.fittingTypeData
            // first feeds the "unit" options and second the "warranty" options; these keys must
            // match the form field keys in the activity.
            bottomItemList.add(BottomPopItem(key = "unit", list = typeData.first.map { value -> BottomPopSelectData(value) }))
            bottomItemList.add(BottomPopItem(key = "warranty", list = typeData.second.map { value -> BottomPopSelectData(value) }))

            // Set directly rather than posted, since viewModelScope runs on the main thread.
            resultLiveData.value = ApiResponse.success()
        }
    }

    fun submitCreate(body: Map<String, Any>) = handle {
        itemHolder.submitCreate(body)
    }
}
