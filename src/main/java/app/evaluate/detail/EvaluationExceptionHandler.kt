/*
 * Turns any uncaught exception in a coroutine that carries this element into an error ApiResponse
 * holding the exception's extracted message.
 */
package app.evaluate.detail

import com.mitara.base.ext.errorMessage as extractMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.evaluate.detail.EvaluationDetailViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class EvaluationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EvaluationDetailViewModel,
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    //把错误信息提供给UI层
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Errors go into the same evaluateDetailResult that getInfo fills on success, so one
        // observer sees both outcomes.
        viewModel.evaluateDetailResult.value = ApiResponse.error(extractMessage(exception))
    }
}
