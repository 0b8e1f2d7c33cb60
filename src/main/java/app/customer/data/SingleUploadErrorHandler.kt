package app.customer.data

import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO

/**
 * Emits the failure as an error ApiResponse built by OooOOOO.OooOOO0, not rethrowing.
 */
suspend fun FlowCollector<ApiResponse<Any?>>.SingleUploadErrorHandler(e: Throwable) {
    emit(ApiResponse.error(OooOOOO.OooOOO0(e)))
}
