/*
 * Emits an ApiResponse error built from the throwable's errorMessage text.
 */
package app.net.http.livedata

import com.mitara.base.ext.errorMessage
import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<ApiResponse<T>>.emitErrorResponse(th: Throwable) =
    emit(ApiResponse.error(th.errorMessage()))
