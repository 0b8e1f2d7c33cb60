package workorder.popup.callbacks

import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripSubmitCoroutine(
    private val popup: ApplyForABusinessTripPopup,
    private val content: String,
    private val timeMillis: Any?,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The helper call runs on IO, and the popup is touched only afterwards on Main, so it is
        // never updated mid-request.
        withContext(Dispatchers.IO) {
            // Without an approval id a new trip is applied for, otherwise the approval is updated
            if (popup.helper.approvalId.isNullOrEmpty())
                popup.helper.applyForABusinessTrip(content, timeMillis)
            else popup.helper.updateApproval(content, timeMillis)
        }
        withContext(Dispatchers.Main) {
            // The close runnable is assigned before dismiss is called; if the helper throws,
            // neither step runs.
            popup.dismissWithRunnable = Runnable {
                popup.onClose()
            }
            popup.dismiss()
        }
    }
}
