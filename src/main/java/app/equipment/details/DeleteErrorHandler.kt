package app.equipment.details

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.details.EquipmentDetailsViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class DeleteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: EquipmentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A failed delete is reported on equipmentInfoLiveData. Setting value works only on the
        // main thread, so this handler must run there.
        viewModel.equipmentInfoLiveData.value = ApiResponse.error(OooOOOO.OooOOO0(exception))
    }
}
