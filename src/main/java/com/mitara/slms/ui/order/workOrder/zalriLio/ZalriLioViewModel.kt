/*
 * Backs that form screen. loadInfo runs a loader coroutine against this view model and turns any
 * thrown error into an error response on dcData. submit flattens the form conditions and files
 * into one parameter map and returns the request as LiveData. workOrderId and approvalId must be
 * set before either is used.
 */
package com.mitara.slms.ui.order.workOrder.zalriLio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.WorkTimingData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.workorder.clockin.ClockInRepository
import app.zalrilio.api.ZalriLioRepository
import app.zalrilio.api.LoadInfoCoroutine
import app.order.trip.repository.ApplyForABusinessTripRepository
import com.mitara.base.ext.requestLiveData as liveDataRequest
import com.mitara.base.ext.unwrapData

class ZalriLioViewModel : BaseViewModel() {

    val repository = ZalriLioRepository()
    val formCache = ApplyForABusinessTripRepository()
    val timingApi = ClockInRepository()

    var workOrderId: String? = null
    var approvalId: String? = null
    val dcDataMutable = MutableLiveData<ApiResponse<List<DCData>>>()
    val dcData: LiveData<ApiResponse<List<DCData>>> get() = dcDataMutable

    var fileList: MutableList<FileBean> = mutableListOf()

    /**
     * Fetches the clock-in timing for the current workOrderId and unwraps it into a nullable
     * WorkTimingData.
     */
    suspend fun getWorkTiming() = timingApi.getWorkTiming(workOrderId).unwrapData<WorkTimingData?>()

    fun loadInfo() {
        // A failure reaches dcData as an error response, so the screen leaves its loading state.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> dcDataMutable.value = ApiResponse.error(throwable) }) {
            // The loader receives the view model itself, so it can reach its repositories, ids,
            // dcDataMutable and fileList.
            LoadInfoCoroutine(this@ZalriLioViewModel)()
        }
    }

    fun submit(condList: List<Cond>, fileList: List<FileBean>?): LiveData<ApiResponse<Any>> {
        val params = HashMap<String, Any?>()
        for (cond in condList) {
            // A condition without a field name is stored under the empty key, and a repeated field
            // name keeps the last value.
            params[cond.field_name ?: ""] = cond.value
        }
        params["fileVos"] = fileList
        // The request target depends on whether an approval id was passed in
        return if (approvalId.isNullOrEmpty()) {
            params["workOrderId"] = workOrderId
            liveDataRequest { repository.submitZalriLio(params) }
        } else {
            // With an approval id, the map carries id instead of workOrderId, and both branches
            // post through the same submitZalriLio call.
            params["id"] = approvalId
            liveDataRequest { repository.submitZalriLio(params) }
        }
    }
}
