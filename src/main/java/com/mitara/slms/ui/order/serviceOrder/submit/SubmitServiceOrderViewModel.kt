/*
 * Holds the state of the submit-service-order screen: the selected service type, the order,
 * feedback, customer and alert ids, and the add-or-edit mode. Load failures reach the screen as
 * error responses through submitResult.
 */
package com.mitara.slms.ui.order.serviceOrder.submit

import androidx.lifecycle.MutableLiveData
import app.user.session.AppConfig
import app.order.serviceorder.submit.SubmitServiceOrderRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SelectServiceTypeBean

class SubmitServiceOrderViewModel : BaseViewModel() {

    val submitResult: MutableLiveData<ApiResponse<Any?>> = MutableLiveData()

    val submitRequest = SubmitServiceOrderRepository()

    var selectedServiceType: SelectServiceTypeBean? = null

    var serviceOrderId: String? = null
    var feedbackId: String? = null

    var customerId: String? = null
    var alertId: String? = null
    /**
     * Starts as ADD until the screen sets another mode.
     */
    var mode: SubmitServiceOrderActivity.Type = SubmitServiceOrderActivity.Type.ADD
    /**
     * Read once from AppConfig when the view model is built, so later config changes are not seen
     * here.
     */
    val addEquipmentEnabled: Boolean = AppConfig.config.sales_service_equipment_add

    /** A failed load of the form's data becomes an error response for the activity's observer. */
    fun onInfoFailure(e: Throwable) = submitResult.postValue(ApiResponse.error<Any?>(e))

}
