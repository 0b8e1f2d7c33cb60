/*
 * Holds the step editor's intent-derived state, including the one-based index and add/edit flag,
 * plus the request repository.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps

import com.mitara.slms.base.vm.BaseViewModel

import app.order.servicesteps.EditServiceStepsRepository

class EditServiceStepsViewModel : BaseViewModel() {
    var workOrderId:String? = null
    var currentIndex:Int=0
    var isAdding = false
    val stepData = EditServiceStepsRepository()
}
