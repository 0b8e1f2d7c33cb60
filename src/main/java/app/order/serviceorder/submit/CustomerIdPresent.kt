/*
 * Reports whether the activity's customer layout holds a customer id: a null layout, a null id or
 * an empty string each give false.
 */
package app.order.serviceorder.submit

import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

internal class CustomerIdPresent(private val outerRef: SubmitServiceOrderActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        val customerId = outerRef.customerLayout?.customerId
        return !(customerId == null || customerId.isEmpty())
    }
}
