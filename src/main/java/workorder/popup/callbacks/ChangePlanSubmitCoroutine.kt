/*
 * Submits a plan change: the helper call runs on the IO dispatcher, and the popup is then
 * dismissed on the main dispatcher.
 */
package workorder.popup.callbacks

import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePlanSubmitCoroutine(
    private val popup: ChangePlanPopup,
    private val content: String,
    private val startTime: Any?,
    private val endTime: Any?,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            popup.helper.changeOfPlan(content, startTime, endTime)
        }
        withContext(Dispatchers.Main) {
            // The runnable is set before dismiss runs, and it calls onClose. If changeOfPlan
            // throws, neither the runnable nor the dismiss is reached.
            popup.dismissWithRunnable = Runnable {
                popup.onClose()
            }
            popup.dismiss()
        }
    }
}
