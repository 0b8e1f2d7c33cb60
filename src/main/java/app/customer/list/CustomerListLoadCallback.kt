/*
 * Applies a loaded condition list: the view model's conditions are replaced by the non-null
 * entries, then the layout shows child 1, a refresh starts, and the filter checkbox is checked
 * only if conditions remain.
 */
package app.customer.list

import com.mitara.slms.bean.Cond as CustomerBean
import com.mitara.slms.ui.customer.list.CustomerListActivity

class CustomerListLoadCallback(private val activity: CustomerListActivity) : (List<CustomerBean?>) -> Unit {

    override fun invoke(beans: List<CustomerBean?>) {
        activity.mViewModel.conditions.clear()
        activity.mViewModel.conditions.addAll(beans.filterNotNull())
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
        activity.bind.checkboxSelectorFilter.setChecked(
            !activity.mViewModel.conditions.isNullOrEmpty()
        )
    }
}
