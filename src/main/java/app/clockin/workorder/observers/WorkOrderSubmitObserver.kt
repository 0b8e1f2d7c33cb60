/*
 * Handles the response to updating an existing clock-in record, a path started from the confirm
 * dialog through RemarkSubmitClick. It reaches the activity through host.handler. A failure shows
 * the server message and keeps the screen open. A success shows an update toast, sends the same
 * five broadcasts as a new clock-in, and finishes the activity.
 */
package app.clockin.workorder.observers

import androidx.lifecycle.Observer
import com.mitara.base.ext.broadcast
import com.mitara.slms.bean.SignUpdateData
import com.mitara.base.ext.toastShort
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderSubmitObserver(
    private val host: RemarkSubmitClick
) : Observer<ApiResponse<SignUpdateData?>> {

    override fun onChanged(response: ApiResponse<SignUpdateData?>) {
        // The loading indicator is dismissed for both outcomes, before success is checked.
        host.handler.activity.dismissLoading()
        if (!response.isSuccessful) {
            response.msg.toastShort()
        } else {
            "更新成功".toastShort()
            WorkOrderManagerActivity::class.broadcast(type = 1)
            AfterSalesActivity::class.broadcast(type = 3)
            MeWorkOrderFragment::class.broadcast(type = 2)
            WorkOrderDetailActivity::class.broadcast(type = 2)
            ClockInActivity::class.broadcast(type = 1)
            // Finish comes after the broadcasts, so they are sent before the screen closes.
            host.handler.activity.finish()
        }
    }
}
