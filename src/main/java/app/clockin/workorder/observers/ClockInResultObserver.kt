/*
 * Handles the server's answer to a clock-in submission. A failure shows the server message and
 * leaves the screen open for another try. A success shows a sign-in or sign-out toast and may post
 * an event to MainActivityNavigator. It then sends broadcasts to five screens and closes the map
 * activity.
 */
package app.clockin.workorder.observers

import androidx.lifecycle.Observer
import com.mitara.base.ext.broadcast
import com.mitara.base.bean.EventData
import com.mitara.base.ext.toastShort
import app.main.MainActivityNavigator
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class ClockInResultObserver(
    private val activity: ClockInMapActivity,
    private val info: ClockInInfoResult,
) : Observer<ApiResponse<Any?>> {

    override fun onChanged(response: ApiResponse<Any?>) {
        // The loading indicator is dismissed for both outcomes, before the response is examined.
        activity.dismissLoading()
        if (!response.isSuccessful) {
            response.msg.toastShort()
        } else {
            // If workOrderDetailInfo is null, no success toast appears, but the broadcasts and
            // finish still run.
            info.workOrderDetailInfo?.apply { (if (signIn) "签到成功" else "签退成功").toastShort() }
            // Both flags must be true, and a null config makes both checks false, so no event is
            // posted then.
            if (info.config?.work_order_track_record == true
                && info.config?.record_when_sign_in_or_out == true) {
                MainActivityNavigator.events.postValue(EventData(4, null))
            }
            // These five broadcasts, with the same type values, are repeated in
            // WorkOrderSubmitObserver.
            WorkOrderManagerActivity::class.broadcast(type = 1)
            AfterSalesActivity::class.broadcast(type = 3)
            MeWorkOrderFragment::class.broadcast(type = 2)
            WorkOrderDetailActivity::class.broadcast(type = 2)
            ClockInActivity::class.broadcast(type = 1)
            activity.finish()
        }
    }
}
