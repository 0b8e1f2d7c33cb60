/*
 * When invoked with true, refreshes the order list and then the order counts. False does nothing.
 */
package app.order.detail.listener

import app.order.detail.OrderRefresh

object RefreshOnTrueAction : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        if (flag) {
            OrderRefresh.refreshOrderList()
            OrderRefresh.refreshOrderCount()
        }
    }
}
