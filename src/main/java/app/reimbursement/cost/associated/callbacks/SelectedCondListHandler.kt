package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.approval.reimbursement.cost.AssociatedCostWorkOrderListActivity

class SelectedCondListHandler(
    private val activity: AssociatedCostWorkOrderListActivity
) :
    (MutableList<*>) -> Unit {
    override fun invoke(list: MutableList<*>) {
        // Conditions are replaced, not appended, before the reload starts; an empty list clears
        // them.
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(list as List<Cond>)
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
