/*
 * Reacts to each approval result by casting it to ApiResponse and dismissing loading first. On
 * success it picks the toast text from operateBody.pass, refreshes lists, opens the copy detail,
 * posts events to four screens and finishes. A failure only shows the server message and leaves
 * the page open.
 */
package app.approval.review.impl

import androidx.lifecycle.Observer
import approval.nav.notifyListChanged
import approval.nav.startCopyDetail
import com.mitara.base.ext.CommonUtils as AppUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 审批提交结果：先 dismissLoading；成功则按 pass 提示，
 * 调 notifyListChanged + startCopyDetail + popBackStackTo(...) + finish；失败提示错误信息。
 */
class ReviewApproveObserver<T>(private val owner: ApprovalReviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val it = value as ApiResponse<*>
        owner.dismissLoading()
        if (it.isSuccessful) {
            // A pass value of true gives the approved message; false gives the not-approved one.
            AppUtils.showToast(if (owner.viewModel.operateBody.pass) "审批通过" else "审批不通过")
            notifyListChanged()
            startCopyDetail()
            AppUtils.postEvent(WorkOrderManagerActivity::class, 1)
            AppUtils.postEvent(AfterSalesActivity::class, 3)
            AppUtils.postEvent(MeWorkOrderFragment::class, 2)
            // Unlike the endorsement flow, this also notifies WorkOrderDetailActivity, with code
            // 2.
            AppUtils.postEvent(WorkOrderDetailActivity::class, 2)
            owner.finish()
        } else {
            AppUtils.showToast(it.msg)
        }
    }
}
