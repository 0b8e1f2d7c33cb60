/*
 * Holds the work-order id and equipment ids for the edit screen, loads the order into resultData
 * and builds the submit request. getWorkOrderInfo has to finish before editWorkOrder, because the
 * submitted equipment ids come from the loaded detail.
 */
package com.mitara.slms.ui.order.workOrder.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.liveDataOf
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EditWorkOrderResult
import app.user.session.UserInfoStore
import app.workorder.edit.EditWorkOrderRepository
import app.workorder.edit.EditWorkOrderExceptionHandler
import kotlinx.coroutines.launch

class EditWorkOrderViewModel: BaseViewModel() {
    val repository = EditWorkOrderRepository()
    var workOrderId: String? = null
    val equipmentIds = mutableListOf<String>()
    val resultLiveData = MutableLiveData<ApiResponse<EditWorkOrderResult>>()
    /**
     * Read-only view of resultLiveData for the activity to observe.
     */
    val resultData: LiveData<ApiResponse<EditWorkOrderResult>> = resultLiveData
    fun getWorkOrderInfo(){
        val handler = EditWorkOrderExceptionHandler(this)
        viewModelScope.launch(handler) {
            // Cleared first so that a repeated load does not keep ids from an earlier result.
            equipmentIds.clear()
            // workOrderId must be set first. A throw here reaches the handler, which posts it to
            // resultData as an error response.
            resultLiveData.value = ApiResponse.success(data = repository.loadWorkOrderInfo(handler, workOrderId!!))
            // Ids are read from the value just posted, and a null id is stored as an empty string.
            resultLiveData.value?.data?.detailInfo?.equipmentList?.forEach { data ->
                equipmentIds.add(data.id ?: "")
            }
        }
    }
    fun editWorkOrder(body: HashMap<String, Any?>): LiveData<ApiResponse<Any?>> {
        // These keys are written into the caller's map after the form values, so they replace any
        // form field with the same name.
        body["token"] = UserInfoStore.getToken()
        body["id"] = workOrderId
        body["equipmentIds"] = equipmentIds
        return liveDataOf {
            repository.submitWorkOrder(body)
        }
    }
}
