/*
 * Emits the thrown error to the collector, wrapped as an ApiResponse error.
 */
package app.equipment.add.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import kotlinx.coroutines.flow.FlowCollector

suspend fun CustomGroupListErrorLambda(
    collector: FlowCollector<ApiResponse<List<CustomGroup>?>>,
    error: Throwable
) {
    collector.emit(ApiResponse.error(error))
}
