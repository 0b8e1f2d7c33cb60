package workorder.popup.callbacks

import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup.ApplyTripSubmitAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripSubmitCoroutine(
    private val action: ApplyTripSubmitAction,
    private val reason: String,
    private val time: Any?,
) {
    
    suspend fun submit() {
        // The helper call runs on IO, and the popup is touched only afterwards on Main, so it is
        // never updated mid-request.
        withContext(Dispatchers.IO) {
            // Without an approval id a new trip is applied for, otherwise the approval is updated
            if (action.popup.helper.approvalId.isNullOrEmpty())
                action.popup.helper.applyForABusinessTrip(reason, time)
            else action.popup.helper.updateApproval(reason, time)
        }
        withContext(Dispatchers.Main) {
            // The close runnable is assigned before OooOO0O is called; if the helper throws,
            // neither step runs.
            action.popup.OooOo0o = Runnable {
                action.popup.onClose()
            }
            action.popup.OooOO0O()
        }
    }
}
