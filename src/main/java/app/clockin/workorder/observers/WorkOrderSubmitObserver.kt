package app.clockin.workorder.observers

import androidx.lifecycle.Observer
import app.common.ext.broadcast
import com.mitara.base.ext.toastShort
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderSubmitObserver(
    private val host: UpdateConfirmClick
) : Observer<ApiResponse> {

    /**
     * Loading is dismissed before branching, so the spinner clears on failure as well as on
     * success.
     */
    override fun onChanged(response: ApiResponse) {
        host.owner.activity.dismissLoading()
        if (!response.isSuccessful) {
            response.msg.toastShort()
        } else {
            "更新成功".toastShort()
            // On success, each of these screens is notified with its own type code before this
            // activity finishes. On failure the activity stays open.
            WorkOrderManagerActivity::class.broadcast(type = 1)
            AfterSalesActivity::class.broadcast(type = 3)
            MeWorkOrderFragment::class.broadcast(type = 2)
            WorkOrderDetailActivity::class.broadcast(type = 2)
            ClockInActivity::class.broadcast(type = 1)
            host.owner.activity.finish()
        }
    }
}
