/*
 * Function object that clears the layout's address through SearchCustomerLayout.resetAddress when
 * invoked.
 */
package app.customer.search.ui

import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout

class RefreshCustomerAction(private val layout: SearchCustomerLayout) : () -> Unit {
    override fun invoke() {
        SearchCustomerLayout.resetAddress(this.layout)
    }
}
