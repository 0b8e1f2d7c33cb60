package app.cost.select.callbacks

import com.mitara.slms.bean.CustomerSearchResult
import app.certificates.MultipleDrawerHelper

internal class CustomerSearchResultAction(
    private val holder: CustomerSearchHolder
) :
    Function1<List<CustomerSearchResult>, Unit> {
    override fun invoke(customers: List<CustomerSearchResult>) {
        // Cleared first so an empty list leaves no app id from an earlier search.
        holder.owner.associateCustomerAppId = null
        // The last customer in the result list determines the associated app id
        for (customer in customers) {
            holder.owner.associateCustomerAppId = customer.app_id
        }
        // Names joined by a full-width comma; the list itself is stored as the value.
        holder.owner.presenter.customerView.setText(
            MultipleDrawerHelper.CollectionHelper.joinToText(customers, "，", CustomerNameMapper),
            customers
        )
        holder.owner.presenter.resultView.click(null)
    }
}
