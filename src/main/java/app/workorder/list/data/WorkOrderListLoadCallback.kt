package app.workorder.list.data

import com.mitara.slms.bean.WorkOrderBean
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderListLoadCallback(private val activity : WorkOrderManagerActivity) : (List<WorkOrderBean>) -> Unit {
    override fun invoke(beans: List<WorkOrderBean>) {
        // Replaces the list rather than appending, so a reload never duplicates items.
        activity.viewModel.items.clear()
        activity.viewModel.items.addAll(beans)
        activity.showContent()
        activity.setRefreshing(true)
        // The filter checkbox ends checked only when the loaded list is non-empty.
        activity.bind.checkboxSelectorFilter.isChecked = !activity.viewModel.items.isNullOrEmpty()
    }
}
