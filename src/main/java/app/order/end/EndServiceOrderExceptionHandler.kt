/*
 * Turns an uncaught coroutine failure into an error ApiResponse on the view model's
 * responseLiveData, so the page learns of the failure through the same LiveData as a normal
 * result.
 */
package app.order.end

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Posts loader failures to the end-service response LiveData. */
class EndServiceOrderExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EndServiceOrderViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Assigning value rather than posting it must happen on the main thread. The error text
        // comes from SafeParcelReader.toErrorMessage.
        viewModel.responseLiveData.value = ApiResponse.error(SafeParcelReader.toErrorMessage(exception))
    }
}
