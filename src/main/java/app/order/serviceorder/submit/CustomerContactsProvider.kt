package app.order.serviceorder.submit

import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity

internal class CustomerContactsProvider(private val outerRef: SubmitServiceOrderActivity.CustomerSectionBuilder) :
    () -> Any? {
    override fun invoke(): Any? {
        // A missing customer layout makes every customer argument null; the intent is still built
        // and returned.
        return CustomerContactsChooseListActivity.newIntent(
            outerRef.activity,
            outerRef.activity.customerLayout?.getCustomerName(),
            outerRef.activity.customerLayout?.getCustomerId(),
            outerRef.activity.customerLayout?.getContacts(),
            outerRef.activity.customerLayout?.getContactPhone()
        )
    }
}
