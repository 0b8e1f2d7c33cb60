/*
 * Catch helper that emits an error response built from the throwable, so collectors get a value
 * instead of an exception.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> IsThereEquipmentErrorFlow(it: FlowCollector<ApiResponse<T>>, e: Throwable): Unit = it.emit(ApiResponse.error(e))
