package app.customer.data

import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/** Emits an upload flow's failure as an error ApiResponse instead of rethrowing it. */
fun <T> UploadFileErrorCoroutine(): suspend FlowCollector<ApiResponse<T>>.(Throwable) -> Unit = { e ->
    emit(ApiResponse.error(e))
}
