/*
 * Stores the received keyword in the activity's search params, then calls refresh and
 * loadData(true), in that order.
 */
package app.customer.list.callback

import com.mitara.slms.ui.customer.list.CustomerListActivity

class CustomerSearchCallback(private val activity: CustomerListActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.searchParams().keyword = keyword
        activity.refresh()
        activity.loadData(true)
    }
}
