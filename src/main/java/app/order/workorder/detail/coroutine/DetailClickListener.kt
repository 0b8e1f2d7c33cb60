/*
 * Click listener that opens the order detail view for the activity's work order id, read at the
 * moment of the click.
 */
package app.order.workorder.detail.coroutine

import android.view.View
import app.common.ext.launchOrderDetailView
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class DetailClickListener(private val activity: WorkOrderDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        launchOrderDetailView(activity, activity.viewModel.workOrderId)
    }
}
