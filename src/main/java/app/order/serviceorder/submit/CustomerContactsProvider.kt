/*
 * Builds, on each call, an intent for choosing customer contacts, prefilled with the name, id,
 * contacts and phone from the activity's customer layout; when that layout is null, all four
 * prefilled values are null.
 */
package app.order.serviceorder.submit

import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

internal class CustomerContactsProvider(private val outerRef: SubmitServiceOrderActivity) :
    () -> Any? {
    override fun invoke(): Any? {
        return CustomerContactsChooseListActivity.newIntent(
            outerRef,
            outerRef.customerLayout?.customerName,
            outerRef.customerLayout?.customerId,
            outerRef.customerLayout?.contacts,
            outerRef.customerLayout?.contactPhone
        )
    }
}
