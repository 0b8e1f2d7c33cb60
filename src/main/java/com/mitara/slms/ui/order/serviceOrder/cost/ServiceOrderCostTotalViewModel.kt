/*
 * Fetches a service order's cost data in a coroutine and posts the response to resultLiveData for
 * the activity to observe. If the call throws, it posts an error built from the exception instead.
 */
package com.mitara.slms.ui.order.serviceOrder.cost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.servicecost.total.ServiceOrderCostTotalRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalProcessChargeDetails
import com.mitara.slms.bean.CostCount
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ServiceOrderCostTotalViewModel : BaseViewModel(){
    val request = ServiceOrderCostTotalRepository()
    val resultLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    var serviceOrderId: String ?= null
    var totalAmount: Double = 0.00
    val costCounts = mutableListOf<CostCount>()
    val chargeDetails = mutableListOf<ApprovalProcessChargeDetails>()

    /** Loads the costs of [serviceOrderId] and posts the outcome to [resultLiveData]. */
    fun load() {
        // A thrown exception skips the total update and posts an error response instead.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            resultLiveData.postValue(ApiResponse.error(throwable))
        }) {
            // Both lists are handed to the repository, and the total below is summed from
            // costCounts only after this call returns.
            val response = request.getCostTotal(serviceOrderId, chargeDetails, costCounts)
            totalAmount = costCounts.sumOf { it.money }
            resultLiveData.postValue(response)
        }
    }
}
