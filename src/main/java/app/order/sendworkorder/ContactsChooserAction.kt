package app.order.sendworkorder

import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderActivity

internal class ContactsChooserAction(
    private val host: SendWorkOrderActivity.ActionHost,
) : () -> Any {
    override fun invoke(): Any {
        // Returns the intent without starting it, passing the form's current customer name and id,
        // contact name and phone to the chooser.
        return CustomerContactsChooseListActivity.newIntent(
            context = host.activity,
            customerName = SendWorkOrderActivity.getBinding(host.activity).formData.customerName,
            customerId = SendWorkOrderActivity.getBinding(host.activity).formData.customerId,
            name = SendWorkOrderActivity.getBinding(host.activity).formData.contacts,
            phone = SendWorkOrderActivity.getBinding(host.activity).formData.contactPhone,
        )
    }
}
