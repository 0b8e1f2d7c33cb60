/*
 * Turns an uncaught coroutine failure into an error ApiResponse on the fitting-use view model's
 * useResultLiveData, so the screen learns of the failure through the same LiveData that receives
 * success results.
 */
package app.ui.order.service.order.detail.fitting.vm

import com.mitara.base.ext.CommonUtils as SafeParcelReader
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.fitting.vm.FittingUseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Posts loader failures to the fitting-use response LiveData. */
class FittingUseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: FittingUseViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Setting value must happen on the main thread. The message comes from
        // SafeParcelReader.toErrorMessage.
        viewModel.useResultLiveData.value = ApiResponse.error(SafeParcelReader.toErrorMessage(exception))
    }
}
