/*
 * A coroutine exception handler for the service cost total screen. It turns any uncaught throwable
 * from a coroutine that carries this element into an error ApiResponse on the view model's result
 * LiveData.
 */
package app.servicecost.total

import com.mitara.base.ext.errorMessage as toErrorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.cost.ServiceOrderCostTotalViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The element is stored under the key the caller passes in, so coroutines find it as their
 * exception handler only when that key is CoroutineExceptionHandler's Key.
 */
class ServiceCostTotalExceptionHandler(
    coroutineExceptionHandlerKey: CoroutineExceptionHandler.Key,
    private val viewModel: ServiceOrderCostTotalViewModel
) : AbstractCoroutineContextElement(coroutineExceptionHandlerKey), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // The imported errorMessage extension supplies the shown text.
        viewModel.resultLiveData.value = ApiResponse.error(e.toErrorMessage())
    }
}
