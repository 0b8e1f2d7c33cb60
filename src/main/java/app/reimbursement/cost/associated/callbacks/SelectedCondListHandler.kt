package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.AssociatedCostWorkOrderListActivity

class SelectedCondListHandler(
    private val activity: AssociatedCostWorkOrderListActivity
) :
    (MutableList<*>) -> Unit {
    override fun invoke(list: MutableList<*>) {
        // Conditions are replaced, not appended, before the reload starts; an empty list clears
        // them.
        activity.viewModel.condList.clear()
        activity.viewModel.condList.addAll(list)
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
