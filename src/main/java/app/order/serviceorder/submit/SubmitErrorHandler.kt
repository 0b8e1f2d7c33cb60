/*
 * Coroutine exception handler that turns an uncaught exception into an error ApiResponse built
 * from its message and stores it in the view model's submitResult, so a failed submit surfaces
 * through that value rather than escaping the coroutine.
 */
package app.order.serviceorder.submit

import com.mitara.base.ext.errorMessage as toErrorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SubmitErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: SubmitServiceOrderViewModel) : AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.submitResult.value = ApiResponse.error(exception.toErrorMessage())
    }
}
