/*
 * Handles the forward result on the forward screen. It always hides the loading state first. On
 * success it shows a toast, calls notifyListChanged and startCopyDetail, posts events to three
 * order screens and closes the activity. On failure it only shows the server message.
 */
package app.approval.operate2

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.operate.forward.ApprovalForwardActivity
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class ResultObserver<T>(val dialog: ApprovalForwardActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not an ApiResponse throws here.
        val resp = value as ApiResponse<*>
        dialog.dismissLoading()
        if (resp.isSuccessful) {
            showToast("转交成功")
            notifyListChanged()
            startCopyDetail()

            postEvent(WorkOrderManagerActivity::class, 1)
            postEvent(AfterSalesActivity::class, 3)
            postEvent(MeWorkOrderFragment::class, 2)
            // The screen closes only on success, so after a failure the user can try again.
            dialog.finish()
        } else {
            showToast(resp.msg)
        }
    }
}
