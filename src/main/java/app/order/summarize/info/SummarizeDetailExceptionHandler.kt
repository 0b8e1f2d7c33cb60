/*
 * Coroutine exception handler for the summary-detail screen: any exception that escapes a
 * coroutine using it becomes an error ApiResponse on the view model's dataLiveData, carrying the
 * message from CommonUtils.errorMessage.
 */
package app.order.summarize.info

import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeDetailViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passing the CoroutineExceptionHandler key lets an instance be added directly to a coroutine
 * context.
 */
class SummarizeDetailExceptionHandler(
    private val viewModel: SummarizeDetailViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.dataLiveData.value = ApiResponse.error(CommonUtils.errorMessage(exception))
    }
}
