package app.order.detail

import app.order.cost.listener.OrderListRefreshAction
import com.mitara.base.ext.postEvent
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity

/** After an order changes hands: the service-order lists reload, and so does the open detail screen (its code 2). */
object OrderRefresh {
    fun refreshOrderList() = OrderListRefreshAction(true)

    fun refreshOrderCount() = postEvent(ServiceOrderDetailActivity::class, 2)
}
