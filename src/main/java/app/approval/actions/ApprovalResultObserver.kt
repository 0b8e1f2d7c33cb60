/*
 * Observes an approval result and first dismisses the host fragment's popup. On success it shows a
 * fixed toast, refreshes the list, starts the copy detail and posts an event to several work-order
 * and after-sales screens. On failure it shows the server's msg as a toast.
 */
package app.approval.actions

import androidx.lifecycle.Observer
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.base.ext.postEvent as navigateTo
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class ApprovalResultObserver<T>(private val listener: ApprovalItemHandler) : Observer<T?> {
    override fun onChanged(changed: T?) {
        // The cast assumes every emitted value is an ApiResponse; a null or any other type throws
        // here.
        val resp = changed as ApiResponse<*>
        val fragment = listener.host
        fragment.dismissPopupView()
        if (resp.isSuccessful) {
            val TOAST1 = "审批通过"
            showToast(TOAST1)
            notifyListChanged()
            startCopyDetail()
            val cls1 = WorkOrderManagerActivity::class
            val flag2 = 1
            // navigateTo is postEvent under another name; each target gets its own int flag: 1, 3,
            // 2, and 2 for the detail screen.
            cls1.navigateTo(flag2)
            val cls3 = AfterSalesActivity::class
            val flag3 = 3
            cls3.navigateTo(flag3)
            val cls4 = MeWorkOrderFragment::class
            val flag4 = 2
            cls4.navigateTo(flag4)
            val cls5 = WorkOrderDetailActivity::class
            cls5.navigateTo(flag4)
        } else {
            val msg = resp.msg
            showToast(msg)
        }
    }
}
