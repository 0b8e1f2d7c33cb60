/*
 * Reports a coroutine failure to the report screen by posting an error ApiResponse, built from the
 * throwable's message, into the view model's reportResultView.
 */
package app.order.servicereport.async

import com.mitara.base.ext.errorMessage as exceptionMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportViewModel
import kotlin.coroutines.CoroutineContext

/**
 * Being a plain function type, it fits any (CoroutineContext, Throwable) callback; the context is
 * not used.
 */
internal class DownloadPdfExceptionHandler(private val viewModel: ServiceReportViewModel) :
    (CoroutineContext, Throwable) -> Unit {

    override fun invoke(context: CoroutineContext, throwable: Throwable) {
        viewModel.reportResultView.value = ApiResponse.error(throwable.exceptionMessage)
    }
}
