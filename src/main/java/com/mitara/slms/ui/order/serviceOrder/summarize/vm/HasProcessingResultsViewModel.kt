package com.mitara.slms.ui.order.serviceOrder.summarize.vm

import app.common.util.base.kotlin.ext.getDataOrThrow
import com.mitara.slms.ui.order.serviceOrder.summarize.repository.HasProcessingResultsLoader
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.HasProcessingResults
import com.mitara.slms.bean.ListPageData

class HasProcessingResultsViewModel : BaseViewModel(){
    private val repository = HasProcessingResultsLoader()
    var serviceOrderId: String? = null

    /**
     * Set serviceOrderId before calling, because null is sent to the loader unchecked. Errors from
     * getDataOrThrow reach the caller.
     */
    suspend fun getHasProcessingResultsList() : ListPageData<HasProcessingResults>{
        val response = repository.fetchHasProcessingResults(serviceOrderId)
        val data = response.getDataOrThrow()
        return ListPageData(data)
    }
}
