/*
 * Tells whether a customer has been chosen, based on a non-empty customer id in the search layout.
 */
package app.order.sendworkorder

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderActivity

internal class CustomerIdCheckAction(
    private val host: SendWorkOrderActivity,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return !host.bind.customerSearchLayout.customerId.isNullOrEmpty()
    }
}
