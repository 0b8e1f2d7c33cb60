/*
 * Coroutine exception handler, registered under the given key, that posts any uncaught exception
 * as an error ApiResponse to the view model's mbomGroupLiveData.
 */
package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import com.mitara.base.ext.errorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class InfoErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EquipmentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only mbomGroupLiveData is written, so equipmentInfoLiveData keeps whatever it held
        // before the failure.
        viewModel.mbomGroupLiveData.value = ApiResponse.error(errorMessage(exception))
    }
}
