/*
 * Turns any exception that reaches this coroutine handler into an error ApiResponse. It writes
 * that response to the view model's resultLiveData, so observers get failures on the same channel
 * as successful results.
 */
package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.fitting.create.CreateFittingViewModel
import com.mitara.base.ext.errorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CreateFittingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: CreateFittingViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.resultLiveData.setValue(
            ApiResponse.error(errorMessage(exception))
        )
    }
}
