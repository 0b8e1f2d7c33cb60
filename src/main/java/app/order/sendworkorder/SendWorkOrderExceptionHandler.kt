/*
 * Reports uncaught coroutine failures to the send-work-order screen. It is registered under the
 * CoroutineExceptionHandler key, turns the throwable into an error ApiResponse message and sets
 * that as viewModel.result.
 */
package app.order.sendworkorder

import com.mitara.base.ext.errorMessage as toErrorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendWorkOrderExceptionHandler(private val viewModel: SendWorkOrderViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.result.value = ApiResponse.error(exception.toErrorMessage())
    }
}
