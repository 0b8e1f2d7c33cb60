/*
 * Applies a customer search result to the cost form. It records an associated app id, shows the
 * joined customer names in the first select view, then clicks the third select view's text to move
 * on to the next pick.
 */
package app.cost.select.callbacks

import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.base.ext.joinToText
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView

internal class CustomerSearchResultAction(
    private val holder: ReimbursementCostView
) :
    Function1<List<CustomerSearchResult>, Unit> {
    override fun invoke(customers: List<CustomerSearchResult>) {
        // Resetting first means an empty list leaves the id null.
        holder.associateCustomerAppId = null
        // The last customer in the result list determines the associated app id
        for (customer in customers) {
            holder.associateCustomerAppId = customer.app_id
        }
        holder.binding.firstSelectView.setText(
            joinToText(customers, "，", CustomerNameMapper),
            customers
        )
        holder.binding.thirdSelectView.viewBinding.textView.performClick()
    }
}
