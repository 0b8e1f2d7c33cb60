/*
 * Sets the view model's search name to the given string, which may be null, then switches the
 * layout to child 1 and refreshes.
 */
package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

class SearchKeywordFilterAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override fun invoke(str: String?) {
        activity.mViewModel.searchName = str
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
