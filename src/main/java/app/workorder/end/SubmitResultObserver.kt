/*
 * Handles the response of a finish-work-order submit. It always dismisses the loading shown by
 * SubmitRequestAction and toasts the server message on failure. On success it posts refresh events
 * to the order screens, runs the approval-list and copy-detail helpers, then finishes the
 * activity.
 */
package app.workorder.end

import androidx.lifecycle.Observer
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.clockIn.ClockInActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

internal class SubmitResultObserver<T>(private val owner: SubmitRequestAction) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the LiveData carries anything other than an
        // ApiResponse.
        value as ApiResponse<*>
        val activity = owner.host
        activity.dismissLoading()
        // On failure the activity stays open, so the user can submit again.
        if (!value.isSuccessful) {
            // 显示错误信息
            toast(value.msg)
        } else {
            toast("提交成功")
            postEvent(WorkOrderManagerActivity::class, 1)
            postEvent(AfterSalesActivity::class, 3)
            postEvent(MeWorkOrderFragment::class, 2)
            postEvent(WorkOrderDetailActivity::class, 2)
            postEvent(ServiceOrderDetailActivity::class, 2)
            notifyListChanged()
            startCopyDetail()
            postEvent(ClockInActivity::class, 1)
            activity.finish()
        }
    }
}
