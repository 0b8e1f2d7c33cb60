/*
 * Handles the response of a sign update from TurnUpClockInFragment. After the popup is dismissed,
 * a failure shows the server message. A success calls navigate for four screen classes, then
 * copies the returned SignUpdateData into the view model's current signLog and redraws
 * clockInLogView.
 */
package app.workorder.clockin

import androidx.lifecycle.Observer
import app.client.internal.navigate
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SignUpdateData
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * Observes the ApiResponse of a sign update. On success, notifies the related screens
 * and updates the clock-in log view; on failure, displays a toast.
 */
class SignUpdateObserver<T>(
    val fragment: TurnUpClockInFragment
) : Observer<T> {

    override fun onChanged(response: T) {
        val apiResponse = response as ApiResponse<*>
        fragment.dismissPopupView()
        if (!apiResponse.isSuccessful) {
            showToast(msg = apiResponse.getMsg())
        } else {
            val signData = apiResponse.data as SignUpdateData?
            navigate(WorkOrderManagerActivity::class, 1)
            navigate(AfterSalesActivity::class, 3)
            navigate(MeWorkOrderFragment::class, 2)
            navigate(WorkOrderDetailActivity::class, 2)

            // The log object is edited in place on the view model's clockInInfo, so later reads
            // see the new values; with no clockInInfo or no signLog, nothing is copied or redrawn.
            val viewModel = TurnUpClockInFragment.getViewModel(fragment)
            val signLog = viewModel.clockInInfo?.signLog
            if (signLog != null) {
                // A successful response with null data throws here, because sign_time and id are
                // forced non-null.
                signLog.create_time = signData?.sign_time!!
                signLog.id = signData!!.id
                signLog.image = signData.image
                signLog.remark = signData.remark
                signLog.sign_address = signData.sign_address
                fragment.bind.clockInLogView.update(signLog)
            }
        }
    }
}
