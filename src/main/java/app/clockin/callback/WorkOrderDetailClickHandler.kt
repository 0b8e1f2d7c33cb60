/*
 * Click callback that opens a work order's detail screen from clock-in, gated by a permission
 * flag.
 */
package app.clockin.callback

import android.view.View
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.base.ext.postEvent as finishActivity
class WorkOrderDetailClickHandler(
    private val viewDetailPermission: Boolean,
    private val workOrderInfo: WorkOrderDetailInfo?
) : (View) -> Unit {
    override fun invoke(it: View) {
        val view = it
        // Without viewDetailPermission the click does nothing.
        if (viewDetailPermission) {
            // finishActivity is called with ClockInActivity's class and 3 before the detail intent
            // starts.
            ClockInActivity::class.finishActivity(3)
            // A null workOrderInfo passes a null id to createIntent.
            view.context.startActivity(WorkOrderDetailActivity.createIntent(view.context, workOrderInfo?.id))
        }
    }
}
