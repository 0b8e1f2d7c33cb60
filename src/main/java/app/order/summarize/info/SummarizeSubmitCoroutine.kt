/*
 * Passes the given field map to repository.summarize and returns its response unchanged, leaving
 * success and error handling to the caller.
 */
package app.order.summarize.info

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeViewModel

suspend fun SummarizeViewModel.summarizeSubmit(map: HashMap<String, Any>): ApiResponse<Any?> {
    return repository.summarize(map)
}
