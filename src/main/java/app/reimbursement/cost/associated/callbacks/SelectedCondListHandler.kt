/*
 * Replaces the view model's conditions with the chosen list. It then shows loading and starts a
 * refresh so the results reflect the new conditions.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.Cond
import com.mitara.slms.ui.approval.reimbursement.cost.AssociatedCostWorkOrderListActivity

class SelectedCondListHandler(
    private val activity: AssociatedCostWorkOrderListActivity
) :
    (List<Cond>) -> Unit {
    override fun invoke(list: List<Cond>) {
        activity.viewModel.conditions.clear()
        activity.viewModel.conditions.addAll(list)
        activity.showLoading()
        activity.setRefreshing(true)
    }
}
