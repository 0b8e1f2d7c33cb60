/*
 * Click handler that opens EndServiceOrderActivity with the order id and status read from the
 * detail activity's view model.
 */
package app.main.ui.page.order.serviceorder.detail

import android.view.View
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity

/**
 * 点击后启动 [EndServiceOrderActivity] 结束工单。
 */
class EndServiceOrderClickListener(private val activity: ServiceOrderDetailActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        // A missing order id is passed as an empty string, and a missing order info is passed as
        // status 0.
        activity.startActivity(
            EndServiceOrderActivity.newIntent(
                activity,
                activity.viewModel.orderId ?: "",
                activity.viewModel.orderInfo?.status ?: 0
            )
        )
    }
}
