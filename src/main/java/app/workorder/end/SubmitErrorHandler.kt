/*
 * Turns any failure reported to it into an error ApiResponse carrying the throwable's message and
 * posts it to endWorkLiveData beside the success results.
 */
package app.workorder.end

import com.mitara.base.ext.errorMessage
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.end.EndWorkOrderViewModel
import kotlin.coroutines.CoroutineContext

internal class SubmitErrorHandler(private val model: EndWorkOrderViewModel) : (CoroutineContext, Throwable) -> Unit {
    override fun invoke(context: CoroutineContext, throwable: Throwable) {
        model.endWorkLiveData.value = ApiResponse.error(errorMessage(throwable))
    }
}
