/*
 * Opens the end-service-order screen from the detail activity, reading the order id and status
 * from its view model at click time.
 */
package app.order.detail.listener

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

class EndServiceOrderClickListener(
    private val activity: ServiceOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.run {
            // A missing id becomes an empty string, and a missing order info or status becomes 0,
            // so the intent is still built before the order has loaded.
            activity.startActivity(
                EndServiceOrderActivity.createIntent(
                    context = activity,
                    orderId = this.serviceOrderId.orEmpty(),
                    state = this.serviceOrderInfo?.status ?: 0
                )
            )
        }
    }
}
