/*
 * Holds the state of the summarize form: order id, two URL-item lists, the order info with a
 * cached copy, and the LiveData of form rows. getInfo starts GetInfoCoroutine in viewModelScope,
 * giving it this view model and a SummarizeExceptionHandler built on the same view model.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.order.summarize.info.GetInfoCoroutine
import app.order.summarize.info.SummarizeExceptionHandler
import kotlinx.coroutines.launch
import app.order.detail.listener.ServiceOrderDetailRepository
import com.mitara.slms.ui.order.serviceOrder.summarize.repository.SummarizeRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCUrlItemData
import com.mitara.slms.bean.ServiceOrderInfo

class SummarizeViewModel : BaseViewModel() {
    val repository = SummarizeRepository()
    val urlRepository = ServiceOrderDetailRepository()
    val dcLiveData = MutableLiveData<ApiResponse<List<DCData>>>()
    /**
     * This is the same object as dcLiveData, so a value posted to either one reaches every
     * observer.
     */
    val dataLiveData = dcLiveData
    var orderId: String? = null
    var dcUrlItems: List<DCUrlItemData>? = null
    var urlItems: List<DCUrlItemData>? = null
    var orderInfo: ServiceOrderInfo? = null
    var cachedOrderInfo: ServiceOrderInfo? = null


    /** Loads the option lists and the order, then posts the form to dcLiveData; a failure posts an error. */
    fun getInfo() {
        val handler = SummarizeExceptionHandler(this)
        // The same handler catches uncaught exceptions from the coroutine and is also handed to
        // GetInfoCoroutine.run.
        viewModelScope.launch(handler) { GetInfoCoroutine(this@SummarizeViewModel, handler).run() }
    }
}
