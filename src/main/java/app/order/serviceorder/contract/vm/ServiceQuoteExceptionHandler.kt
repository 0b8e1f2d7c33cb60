/*
 * Handles uncaught coroutine exceptions for ServiceQuoteContractViewModel by posting the
 * exception's message as an error on its result LiveData, which is the kind of exception
 * GetServeQuoteContractCoroutine throws on a failed fetch.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceQuoteContractViewModel
import com.mitara.base.ext.errorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ServiceQuoteExceptionHandler(private val viewModel: ServiceQuoteContractViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.resultLiveData.setValue(ApiResponse.error(exception.errorMessage()))
    }
}
