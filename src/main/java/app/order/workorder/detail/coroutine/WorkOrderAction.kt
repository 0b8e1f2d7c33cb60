/*
 * A no-argument callback that refreshes the detail activity's work order using the view model's
 * current work order id.
 */
package app.order.workorder.detail.coroutine

import app.client.internal.refreshWorkOrder
import com.mitara.slms.bean.WorkOrderDetailResult
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class WorkOrderAction(
    val activity: WorkOrderDetailActivity,
    val result: WorkOrderDetailResult
) : ()->Unit{
    override fun invoke() {
        refreshWorkOrder(activity, activity.viewModel.workOrderId)
    }

}
