/*
 * A coroutine context element that turns an uncaught exception in the coroutine it is installed in
 * into an error response on the view model's costResult.
 */
package app.order.servicecost.coroutine

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.vm.EditServiceCostViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.mitara.base.ext.errorMessage

/**
 * 编辑服务费用异常处理
 */
class EditCostExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: EditServiceCostViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Failures go to the same costResult that getCostInfoCoroutine fills on success, so one
        // observer handles both outcomes.
        viewModel.costResult.value = ApiResponse.error(errorMessage(exception))
    }
}
