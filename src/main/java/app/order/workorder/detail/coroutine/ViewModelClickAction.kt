/*
 * Click action that opens the work order page for the activity's work order id; the clicked view
 * is not used.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import app.common.ext.openWorkOrderPage
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class ViewModelClickAction(private val activity: WorkOrderDetailActivity) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        openWorkOrderPage(activity, activity.viewModel.workOrderId)
    }
}
