/*
 * Coroutine exception handler, registered under the given key, that turns any uncaught exception
 * into an error ApiResponse on the view model's equipmentInfoLiveData.
 */
package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import com.mitara.base.ext.errorMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeleteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EquipmentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message comes from errorMessage(exception), and the assignment replaces whatever
        // value was held before.
        viewModel.equipmentInfoLiveData.value = ApiResponse.error(errorMessage(exception))
    }
}
