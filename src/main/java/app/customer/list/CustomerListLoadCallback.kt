package app.customer.list

import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.ui.customer.list.CustomerListActivity

class CustomerListLoadCallback(private val activity: CustomerListActivity) : (List<CustomerBean?>) -> Unit {

    /**
     * Replaces the conditions wholesale, then reloads; the filter checkbox stays checked only
     * while any condition remains.
     */
    override fun invoke(beans: List<CustomerBean?>) {
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(beans)
        activity.refreshPage()
        activity.setRefreshing(true)
        activity.bind.checkboxSelectorFilter.setChecked(
            !activity.viewModel.conditions.isNullOrEmpty()
        )
    }
}
