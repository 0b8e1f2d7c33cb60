/*
 * Puts the given keyword into the activity's search params, then calls refresh followed by
 * loadData(true) on the activity.
 */
package app.customer.list.callback

import com.mitara.slms.ui.customer.list.CustomerListActivity

class CustomerSearchRefresher(private val activity: CustomerListActivity) : (String) -> Unit {
    override fun invoke(keyword: String) {
        activity.searchParams().keyword = keyword
        activity.refresh()
        activity.loadData(true)
    }
}
