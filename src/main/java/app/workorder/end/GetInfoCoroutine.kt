/*
 * Loads the end-of-work-order data on the IO dispatcher, then back on the caller's context copies
 * the timing state and dispose type into the view model. It publishes the combined result to
 * endWorkLiveData as a success. Setting the LiveData value directly requires this to run on the
 * main thread.
 */
package app.workorder.end

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetInfoCoroutine(private val model: EndWorkOrderViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The launch's error handler, so a failed part goes where the launch's failures go.
        val handler = scope.coroutineContext[CoroutineExceptionHandler] ?: CoroutineExceptionHandler { _, _ -> }
        // 获取请求数据
        val requests = withContext(Dispatchers.IO, EndWorkOrderInfoLoader(model.repository, handler, model.workId.orEmpty()))
        // 更新处理中的状态
        val workTimingData = requests.workTimingData
        // A null timing record leaves isProcessing unchanged; only type 1 counts as processing.
        if (workTimingData != null) {
            model.isProcessing = workTimingData.type == 1
        }
        // 更新当前终结类型
        val orderDetailInfo = requests.workOrderDetailInfo
        // A null detail keeps the previous endMode.
        if (orderDetailInfo != null) {
            model.endMode = orderDetailInfo.disposeType
        }
        // 通知 UI
        model.endWorkLiveData.value = ApiResponse.success(data = requests)
    }
}
