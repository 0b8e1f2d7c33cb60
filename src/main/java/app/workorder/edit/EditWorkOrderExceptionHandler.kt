/*
 * Turns any uncaught coroutine exception into an error ApiResponse on the edit view model's
 * resultLiveData, so observers receive failures as ordinary results.
 */
package app.workorder.edit

import com.mitara.base.ext.errorMessage as errorMessageOf
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.edit.EditWorkOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Registering under CoroutineExceptionHandler.Key lets coroutines find this element in their
 * context.
 */
internal class EditWorkOrderExceptionHandler(private val viewModel: EditWorkOrderViewModel)
    : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Assigning value rather than posting requires this to run on the main thread.
        viewModel.resultLiveData.value = ApiResponse.error(errorMessageOf(exception))
    }
}
