/*
 * Asks the user to confirm grabbing the service order, showing the order code in the prompt. On
 * confirm, it starts the grab request with a callback that refreshes the order list and counts
 * when it reports true.
 */
package app.order.detail.listener

import android.view.View
import app.client.internal.startOrderGrab as preemptOrder
import com.mitara.base.ext.showConfirmDialog
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity

class ServiceOrderPreemptClickListener(
    private val activity: ServiceOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // If order info has not loaded, the string template prints the code as null inside the
        // prompt.
        activity.showConfirmDialog(
            content =
                "是否抢先处理服务单?\n（${
                    activity.viewModel.serviceOrderInfo?.code
                }）",
            onConfirm = {
                activity.preemptOrder(
                    activity.viewModel.serviceOrderId,
                    RefreshOnTrueAction
                )
            }
        )
    }
}
