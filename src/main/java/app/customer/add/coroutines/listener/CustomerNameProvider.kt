/*
 * Returns the contacts list view's current customer name, possibly null, each time it is invoked.
 */
package app.customer.add.coroutines.listener

import com.mitara.slms.ui.customer.add.view.AddCustomerContactsListView

class CustomerNameProvider(private val listView: AddCustomerContactsListView) :
    () -> String? {

    override fun invoke(): String? {
        return listView.customerName
    }
}
