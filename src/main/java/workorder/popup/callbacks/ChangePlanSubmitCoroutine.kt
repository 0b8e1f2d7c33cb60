package workorder.popup.callbacks

import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup.ChangePlanSubmitAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePlanSubmitCoroutine(
    private val action: ChangePlanSubmitAction,
    private val reason: String,
    private val startTime: Any?,
    private val endTime: Any?,
) {
    
    suspend fun submit() {
        // changeOfPlan always gets both times, and either may be null.
        withContext(Dispatchers.IO) {
            action.popup.helper.changeOfPlan(reason, startTime, endTime)
        }
        withContext(Dispatchers.Main) {
            // If changeOfPlan throws, this block is skipped and no close runnable is assigned.
            action.popup.OooOo0o = Runnable {
                action.popup.onClose()
            }
            action.popup.OooOO0O()
        }
    }
}
