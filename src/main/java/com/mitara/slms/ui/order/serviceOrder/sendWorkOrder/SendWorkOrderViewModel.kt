/*
 * Holds the dispatch screen's state: the repository, created on first access; the result LiveData
 * the activity observes; and the orderId and serviceType the activity sets from its intent.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder

import androidx.lifecycle.MutableLiveData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SelectServiceTypeBean
import app.order.sendworkorder.SendWorkOrderRepository

class SendWorkOrderViewModel : BaseViewModel() {

    private val repositoryLazy = lazy { SendWorkOrderRepository() }
    val repository: SendWorkOrderRepository get() = repositoryLazy.value

    val result: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    var orderId: String? = null
    var serviceType: SelectServiceTypeBean? = null
}
