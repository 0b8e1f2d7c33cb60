/*
 * Reads the contact phone from the activity's view model afresh on each call; the value may be
 * null.
 */
package app.customer.contacts

import com.mitara.slms.ui.customer.contacts.NewCustomerContactsActivity

class ContactFieldSupplier(private val activity: NewCustomerContactsActivity) : () -> String? {
    override fun invoke(): String? {
        return activity.viewModel.contactPhone
    }
}
