package app.customer.data

import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import com.mitara.base.ext.errorMessage

/**
 * Emits the failure as an error ApiResponse built by errorMessage, not rethrowing.
 */
suspend fun FlowCollector<ApiResponse<Any?>>.SingleUploadErrorHandler(e: Throwable) {
    emit(ApiResponse.error(errorMessage(e)))
}
