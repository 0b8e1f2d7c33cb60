/*
 * Handles each emitted endorsement result by casting it to ApiResponse and closing the loading
 * state. A failure shows only the response message and keeps the page open. A success runs a fixed
 * sequence that refreshes related screens before closing the activity.
 */
package app.approval.endorsement.impl

import androidx.lifecycle.Observer
import approval.nav.notifyListChanged
import approval.nav.startDoneDetail
import com.mitara.base.ext.CommonUtils as AppUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.operate.endorsement.ApprovalEndorsementActivity
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 加签提交结果：先 dismissLoading，失败提示错误信息；
 * 成功则提示、通知相关页面并关闭当前页。
 */
class EndorsementSubmitObserver<T>(private val owner: ApprovalEndorsementActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val it = value as ApiResponse<*>
        // Runs before the success check, so loading closes on both outcomes.
        owner.dismissLoading()
        if (!it.isSuccessful) {
            AppUtils.showToast(it.msg)
            return
        }
        AppUtils.showToast("加签成功")
        notifyListChanged()
        startDoneDetail()
        // Each target class gets its own code here: 1, then 3, then 2.
        AppUtils.postEvent(WorkOrderManagerActivity::class, 1)
        AppUtils.postEvent(AfterSalesActivity::class, 3)
        AppUtils.postEvent(MeWorkOrderFragment::class, 2)
        owner.finish()
    }
}
