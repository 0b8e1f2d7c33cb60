/*
 * Turns any uncaught exception from the view model's coroutines into an error response on its
 * chart query result, with the message produced by the imported errorMessage helper.
 */
package com.mitara.slms.ui.chart.info

import com.mitara.base.ext.errorMessage as parseErrorMessage
import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ChartInfoExceptionHandler(private val model: ChartInfoViewModel) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Observers of chartQueryResult get this error instead of the success response that the
        // failed loader would have set.
        model.chartQueryResult.value = ApiResponse.error(parseErrorMessage(exception))
    }
}
