/*
 * Stores the keyword as the view model's search name, with null kept as is, then shows layout
 * child 1 and starts a refresh.
 */
package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

internal class SearchKeywordAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override fun invoke(searchName: String?) {
        activity.mViewModel.searchName = searchName
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
