/*
 * Builds the intent that opens the customer contacts chooser. It is filled from the
 * send-work-order screen's customer search layout: customer name and id, plus the contact name and
 * phone currently entered.
 */
package app.order.sendworkorder

import android.content.Intent
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderActivity

internal class ContactsChooserAction(
    private val host: SendWorkOrderActivity,
) : () -> Intent {
    override fun invoke(): Intent {
        return CustomerContactsChooseListActivity.newIntent(
            context = host,
            customerName = host.bind.customerSearchLayout.customerName,
            customerId = host.bind.customerSearchLayout.customerId,
            name = host.bind.customerSearchLayout.contacts,
            phone = host.bind.customerSearchLayout.contactPhone,
        )
    }
}
