/*
 * Applies a customer selection to the edit screen. It records an id and shows the names, then
 * clears the equipment field.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity
import com.mitara.base.ext.joinToText
import com.mitara.slms.bean.CustomerSearchResult

class CustomerIdSelectHandler(private val host: EditReimbursementCostActivity) :
    (MutableList<CustomerSearchResult>) -> Unit {

    override fun invoke(list: MutableList<CustomerSearchResult>) {
        if (list.isEmpty()) {
            host.customerId = null
        } else {
            // Each pass overwrites customerId, so when several customers are picked only the last
            // one's app_id remains.
            for (customerBean in list) {
                host.customerId = customerBean.app_id
            }
        }
        // Names are joined with a full-width comma, so A and B become "A，B".
        host.bind.customer.setText(
            list.joinToText("，", CustomerNameMapper),
            list
        )
        host.bind.equipment.setText(null)
    }
}
