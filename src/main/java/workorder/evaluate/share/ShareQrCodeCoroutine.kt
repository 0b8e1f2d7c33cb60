package workorder.evaluate.share

import com.mitara.slms.ui.order.workOrder.evaluate.popup.InviteCustomerEvaluatePopup

/** Body of the coroutine started when the QR code is shared. */
internal class ShareQrCodeCoroutine(private val popup: InviteCustomerEvaluatePopup) {

    /**
     * Does nothing but delegate; the link-share coroutine makes the same call.
     */
    suspend fun run() {
        popup.state.callForWechatEvaluation()
    }
}
