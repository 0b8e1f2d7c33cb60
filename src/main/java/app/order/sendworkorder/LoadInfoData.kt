package app.order.sendworkorder

import com.mitara.base.ext.errorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Loads what the send screen shows: the service order and the send settings together, then the
 * work-order fields of the chosen service type; success is posted on the model's result.
 */
suspend fun loadInfoData(model: SendWorkOrderViewModel, handler: CoroutineExceptionHandler) = coroutineScope {
    val repository = model.repository
    listOf(
        async(handler) { repository.getServiceOrderDetails(model.orderId) },
        async(handler) { repository.getSendOrderConfig() },
    ).awaitAll()
    repository.getSendWorkOrderViewItems(model.serviceType?.id.orEmpty())
    model.result.postValue(ApiResponse.success())
}

/** A failed load is posted on the model's result with the error's message. */
fun handleInfoDataError(model: SendWorkOrderViewModel, throwable: Throwable) {
    model.result.postValue(ApiResponse.error(errorMessage(throwable)))
}
