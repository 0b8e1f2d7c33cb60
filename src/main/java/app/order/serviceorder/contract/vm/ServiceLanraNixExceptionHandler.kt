/*
 * Handles uncaught coroutine exceptions for ServiceLanraNixContractViewModel by inverting the
 * signed contract's confirm flag, if there is a signed contract, and then posting the exception's
 * message as an error result.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceLanraNixContractViewModel
import com.mitara.base.ext.errorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ServiceLanraNixExceptionHandler(private val viewModel: ServiceLanraNixContractViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.signedContract?.run {
            confirm = !confirm
        }
        // LiveData.setValue must run on the main thread.
        viewModel.resultLiveData.setValue(ApiResponse.error(exception.errorMessage()))
    }
}
