/*
 * Coroutine exception handler for the summary screen: any exception that escapes a coroutine using
 * it becomes an error ApiResponse on the view model's dcLiveData, carrying the message from
 * CommonUtils.errorMessage.
 */
package app.order.summarize.info

import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SummarizeExceptionHandler(private val viewModel: SummarizeViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.dcLiveData.value = ApiResponse.error(CommonUtils.errorMessage(exception))
    }
}
