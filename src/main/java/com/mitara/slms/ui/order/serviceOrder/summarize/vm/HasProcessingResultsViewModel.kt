/*
 * Loads one page of processing results for a service order by passing its id to the repository,
 * unwrapping the response and wrapping the data in a ListPageData.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize.vm

import com.mitara.base.ext.unwrapData as getDataOrThrow
import com.mitara.slms.ui.order.serviceOrder.summarize.repository.HasProcessingResultsRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.HasProcessingResults
import com.mitara.slms.bean.ListPageData

class HasProcessingResultsViewModel : BaseViewModel(){
    private val repository = HasProcessingResultsRepository()
    var serviceOrderId: String? = null

    /**
     * Must be called from a coroutine. An unset serviceOrderId is sent as an empty string, and any
     * exception thrown by the repository or the unwrap reaches the caller.
     */
    suspend fun getHasProcessingResultsList() : ListPageData<HasProcessingResults>{
        val response = repository.getHasProcessingResultsList(serviceOrderId.orEmpty())
        val data = response.getDataOrThrow()
        return ListPageData(data)
    }
}
