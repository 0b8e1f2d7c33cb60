package workorder.evaluate.share

import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup

/** Body of the coroutine started when the evaluation link is shared. */
internal class ShareWxUrlCoroutine(private val popup: InviteCustomerEvaluatePopup) {

    /**
     * Same call as the QR-code share coroutine.
     */
    suspend fun run() {
        popup.state.callForWechatEvaluation()
    }
}
