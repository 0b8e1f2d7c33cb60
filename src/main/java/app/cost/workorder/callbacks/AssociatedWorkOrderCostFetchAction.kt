/*
 * Returns a suspend lambda that fetches the cost list for the given work order ids.
 */
package app.cost.workorder.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.vm.AssociatedWorkOrderCostViewModel

internal fun AssociatedWorkOrderCostViewModel.fetchAssociatedWorkOrderCost(
    workOrderIds: String
): suspend () -> Any? = {
    getCostList(workOrderIds)
}
