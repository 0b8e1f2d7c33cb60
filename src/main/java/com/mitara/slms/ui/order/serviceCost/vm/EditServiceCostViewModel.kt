/*
 * Holds the state for editing one cost: an edit repository, a detail repository and a live data
 * that carries the cost response. editCost suspends, so callers must run it inside a coroutine,
 * and failures go through onRequestError.
 */
package com.mitara.slms.ui.order.serviceCost.vm

import androidx.lifecycle.MutableLiveData

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem

import app.order.servicecost.repository.EditServiceCostRepository
import app.order.servicecost.repository.ServiceCostDetailRepository
import app.order.servicecost.coroutine.EditCostExceptionHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler

class EditServiceCostViewModel : BaseViewModel() {

  val costSelector = EditServiceCostRepository()
  val costFilter = ServiceCostDetailRepository()
  val costLiveData = MutableLiveData<ApiResponse<CostItem.Cost>>()
  /**
   * Same object as costLiveData, as is costResultAlias, so all three share the same observers.
   */
  val costResult = costLiveData

  lateinit var costCode: String
  var costName: String? = null
  var costId: String? = null

  val costResultAlias get() = costResult

  suspend fun editCost(body: HashMap<String, Any?>) = costSelector.editServiceCost(body)

  fun onRequestError(throwable: Throwable) =
    EditCostExceptionHandler(CoroutineExceptionHandler, this).handleException(viewModelScope.coroutineContext, throwable)
}
