/*
 * Handles the result of a clock-in request made from TurnUpClockInFragment. Each emitted value is
 * cast to ApiResponse, so any other type throws. The fragment's popup is dismissed before the
 * success check, so it closes on failure too. On success, navigate is called with a fixed list of
 * screen classes and integer codes. MainActivityNavigator is added only when both config flags are
 * set. The toast and config come from the clockInResult passed at construction, not from the
 * response payload.
 */
package app.workorder.clockin

import androidx.lifecycle.Observer
import app.client.internal.navigate
import com.mitara.base.ext.showToast
import app.main.MainActivityNavigator
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * Observes the ApiResponse of a clock-in operation triggered from the fragment,
 * shows success/failure toasts, and notifies the related screens.
 */
class ClockInResultObserver<T>(
    val fragment: TurnUpClockInFragment,
    val clockInResult: ClockInInfoResult
) : Observer<T> {

    override fun onChanged(response: T) {
        val apiResponse = response as ApiResponse<*>
        fragment.dismissPopupView()

        if (apiResponse.isSuccessful) {
            val workOrderDetail = clockInResult.workOrderDetailInfo
            if (workOrderDetail != null) {
                // When signIn is true the sign-in message shows, otherwise the sign-out one; a
                // null workOrderDetailInfo shows no toast at all.
                if (workOrderDetail.signIn) {
                    showToast(msg = "签到成功")
                } else {
                    showToast(msg = "签退成功")
                }
            }

            val config = clockInResult.getConfig()
            if (config != null && config.work_order_track_record) {
                val config2 = clockInResult.getConfig()
                if (config2 != null && config2.record_when_sign_in_or_out) {
                    navigate(MainActivityNavigator.activityClass, 4)
                }
            }
            navigate(WorkOrderManagerActivity::class, 1)
            navigate(AfterSalesActivity::class, 3)
            navigate(MeWorkOrderFragment::class, 2)
            navigate(WorkOrderDetailActivity::class, 2)
            navigate(ClockInActivity::class, 1)
        } else {
            showToast(msg = apiResponse.getMsg())
        }
    }
}
