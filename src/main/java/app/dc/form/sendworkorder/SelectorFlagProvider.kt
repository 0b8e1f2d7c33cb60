/*
 * Returns the list view's checkCustomerDoesItExist result each time it is invoked.
 */
package app.dc.form.sendworkorder

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView

class SelectorFlagProvider(private val listView: SendWorkOrderListView) : () -> Boolean {
    override fun invoke() = listView.checkCustomerDoesItExist.invoke()
}
