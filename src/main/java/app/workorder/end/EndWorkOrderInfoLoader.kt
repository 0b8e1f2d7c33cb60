/*
 * Assembles an EndWorkOrderInfo for one work order from repository calls run concurrently in the
 * caller's scope, in two batches. The first batch loads type, detail info, process config and
 * timing, and awaitAll suspends until all four finish. The second batch then loads custom groups 1
 * and 2 and passes each effectiveHours field, with the loaded detail info, to
 * normalizeNumericValue. Every async uses the given exception handler.
 */
package app.workorder.end

import com.mitara.slms.bean.EndWorkOrderInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Because it implements a suspend function type, an instance is called directly with a scope, as
 * in loader(scope).
 */
class EndWorkOrderInfoLoader(
    private val repository: EndWorkOrderRepository,
    private val handler: CoroutineExceptionHandler,
    private val workOrderId: String
) : suspend (CoroutineScope) -> EndWorkOrderInfo {
    override suspend fun invoke(scope: CoroutineScope): EndWorkOrderInfo {
        return EndWorkOrderInfo().apply {
            listOf(
                scope.async(handler) {
                    type = repository.getEndWorkOrderType(workOrderId)
                },
                scope.async(handler) {
                    workOrderDetailInfo = repository.getWorkOrderDetailInfo(workOrderId)
                },
                scope.async(handler) {
                    processConfig = repository.getWorkOrderProcessConfig()
                },
                scope.async(handler) {
                    workTimingData = repository.getWorkTiming(workOrderId)
                },
            ).awaitAll()

            // The custom groups need workOrderDetailInfo from the first batch
            listOf(
                scope.async(handler) {
                    // The second argument picks the group set: 1 fills
                    // endWorkOrderCustomGroupType1 and 2 fills endWorkOrderCustomGroupType2.
                    val groups = repository.getEndWorkOrderCustomGroup(workOrderId, 1)
                    // A null result skips normalization and stores null.
                    groups?.forEach { group ->
                        group.fields?.forEach { field ->
                            if (field.field_name == "effectiveHours") {
                                repository.normalizeNumericValue(
                                    field,
                                    workOrderDetailInfo
                                )
                            }
                        }
                    }
                    // The groups are assigned only after normalization, so readers of the info see
                    // the normalized fields.
                    endWorkOrderCustomGroupType1 = groups
                },
                scope.async(handler) {
                    val groups = repository.getEndWorkOrderCustomGroup(workOrderId, 2)
                    groups?.forEach { group ->
                        group.fields?.forEach { field ->
                            if (field.field_name == "effectiveHours") {
                                repository.normalizeNumericValue(
                                    field,
                                    workOrderDetailInfo
                                )
                            }
                        }
                    }
                    endWorkOrderCustomGroupType2 = groups
                },
            ).awaitAll()
        }
    }
}
