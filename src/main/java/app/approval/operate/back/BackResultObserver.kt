/*
 * Handles the result of a return request on the return screen. On success it shows a toast,
 * refreshes the list, opens the copy detail, posts events to three order screens and closes the
 * screen. On failure it shows the response message and leaves the screen open.
 */
package app.approval.operate.back

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as AppUtils
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.operate.back.ApprovalBackActivity
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/** Handles the ViewModel's return feedback. */
class BackResultObserver<T>(val host: ApprovalBackActivity) : Observer<ApiResponse<T>> {
    override fun onChanged(value: ApiResponse<T>) {
        val resp = value
        // The loading indicator is hidden before the branch, so it is cleared on both success and
        // failure.
        host.dismissLoading()
        if (resp.isSuccessful) {
            AppUtils.showToast("退回成功")
            notifyListChanged()
            startCopyDetail()
            // Each target class gets its own integer in its event.
            AppUtils.postEvent(WorkOrderManagerActivity::class, 1)
            AppUtils.postEvent(AfterSalesActivity::class, 3)
            AppUtils.postEvent(MeWorkOrderFragment::class, 2)
            host.finish()
        } else {
            // The screen is not finished here, so the user stays on it after an error.
            AppUtils.showToast(resp.msg)
        }
    }
}
