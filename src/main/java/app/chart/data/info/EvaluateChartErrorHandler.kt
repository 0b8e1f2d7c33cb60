/*
 * Wraps a thrown error in an error ApiResponse and emits it to the collecting flow.
 */
package app.chart.data.info

import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求出错时发送错误结果
 */
class EvaluateChartErrorHandler {

    suspend fun FlowCollector<ApiResponse<*>>.handle(e: Throwable) {
        emit(ApiResponse.error<Any>(e))
    }
}
