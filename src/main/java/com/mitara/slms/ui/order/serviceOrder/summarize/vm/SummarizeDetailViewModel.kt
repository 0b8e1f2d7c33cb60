/*
 * Loads the detail rows for one service order and publishes them as an ApiResponse through
 * LiveData. fetchSummarizeDetail runs getInfo in viewModelScope. Any exception that getInfo throws
 * goes to the handler, which posts it as an error response carrying the throwable's message.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.slms.ui.order.serviceOrder.summarize.repository.SummarizeDetailRepository as SummarizeDetailLoader
import app.order.summarize.info.getInfo
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SummarizeDetailViewModel : BaseViewModel() {
    val repository = SummarizeDetailLoader()
    private val dcLiveData = MutableLiveData<ApiResponse<List<DCData>>>()
    /**
     * This is the same MutableLiveData instance as dcLiveData, so observers of dataLiveData
     * receive every value posted to it.
     */
    val dataLiveData = dcLiveData
    var serviceOrderId: String? = null

    fun fetchSummarizeDetail() {
        // Report a failed load to the observers instead of crashing
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            dcLiveData.postValue(ApiResponse.error<List<DCData>>(throwable.message))
        }
        viewModelScope.launch(exceptionHandler) {
            getInfo()
        }
    }

    /** The row builder as the detail loader calls it, on this view model. */
    fun createTextData(key: String?, value: String?): DCData = createTextData(this, key, value)

    companion object {
        fun createTextData(viewModel: SummarizeDetailViewModel, key: String?, value: String?): DCData {
            // Null key or value is passed through unchanged; for example, key "Result" and value
            // "Done" give type "text", title "Result" and textData.value "Done".
            return DCData(type = "text", title = key, textData = DCTextData(value = value))
        }
    }
}
