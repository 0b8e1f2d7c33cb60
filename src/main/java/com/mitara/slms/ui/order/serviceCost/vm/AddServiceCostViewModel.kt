/*
 * Holds the two repositories an add-cost screen uses, a title that must be assigned before it is
 * read, and a save flag that starts true.
 */
package com.mitara.slms.ui.order.serviceCost.vm

import com.mitara.slms.base.vm.BaseViewModel

import app.order.servicecost.repository.AddServiceCostRepository
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository

class AddServiceCostViewModel : BaseViewModel() {

  val costSelector = AddServiceCostRepository()
  val costFilter = WorkOrderDetailRepository()

  lateinit var costTitle: String
  var saveEnabled = true
}
