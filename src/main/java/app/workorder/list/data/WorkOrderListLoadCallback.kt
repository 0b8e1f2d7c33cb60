/*
 * Replaces the view model's filter conditions with the loaded list, shows layout child 1 and
 * starts a refresh. It checks the filter box only when some conditions remain, so an empty list
 * leaves it unchecked.
 */
package app.workorder.list.data

import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderListLoadCallback(private val activity : WorkOrderManagerActivity) : (List<Cond>) -> Unit {
    override fun invoke(beans: List<Cond>) {
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(beans)
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
        activity.bind.checkboxSelectorFilter.isChecked = !activity.viewModel.conditions.isNullOrEmpty()
    }
}
