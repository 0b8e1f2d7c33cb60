package app.customer.list

import com.mitara.slms.ui.customer.list.CustomerListActivity

internal class SearchKeywordAction(private val activity: CustomerListActivity) : (String?) -> Unit {

    override fun invoke(searchName: String?) {
        // A null keyword is stored as is; the list then reloads.
        activity.viewModel.searchName = searchName
        activity.refreshPage()
        activity.setRefreshing(true)
    }
}
