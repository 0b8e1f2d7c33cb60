/*
 * Applies a chosen sort option to the view model and updates the sort checkbox text. It then
 * switches the layout to child 1 and starts a refresh.
 */
package app.order.cost.listener

import android.view.View
import com.mitara.base.ext.setCheckBoxText
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class SortSelectListener(val activity: ServiceOrderManagerActivity) : (View, PullChoose, Int) -> Unit {
    override fun invoke(v: View, it: PullChoose, index: Int) {
        // A null value becomes an empty string, and a value that is not a String throws
        // ClassCastException.
        activity.viewModel.sortOrder = it.value as String? ?: ""
        activity.bind.checkboxSort.setCheckBoxText(it)
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
