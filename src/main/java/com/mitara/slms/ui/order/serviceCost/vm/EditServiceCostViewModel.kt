package com.mitara.slms.ui.order.serviceCost.vm

import androidx.lifecycle.MutableLiveData

import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem

import app.order.servicecost.repository.EditServiceCostRepository
import app.order.servicecost.repository.ServiceCostDetailRepository

class EditServiceCostViewModel : BaseViewModel() {

  val costSelector = EditServiceCostRepository()
  val costFilter = ServiceCostDetailRepository()
  val costLiveData = MutableLiveData<ApiResponse<CostItem.Cost>>()
  /**
   * costResult is the same MutableLiveData instance as costLiveData, so observers of either see
   * identical values.
   */
  val costResult = costLiveData

  /**
   * All three must be set before they are read, or access throws.
   */
  lateinit var costCode: String
  lateinit var costName: String
  lateinit var costId: String
}
