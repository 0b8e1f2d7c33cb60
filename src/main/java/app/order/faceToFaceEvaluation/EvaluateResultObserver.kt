/*
 * Handles the evaluation submit result. On success it toasts, posts events to four screen classes,
 * then either opens the service report and finishes the activity or goes back, as
 * viewModel.shouldFinish decides. On failure it toasts the response message.
 */
package app.order.faceToFaceEvaluation

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.afterSales.AfterSalesActivity
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class EvaluateResultObserver<T>(val presenter: FilterPresenter) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws ClassCastException for anything not an ApiResponse, null included.
        value as ApiResponse<*>
        if (value.isSuccessful) {
            toast("评价成功")
            WorkOrderManagerActivity::class.postEvent(1)
            AfterSalesActivity::class.postEvent(3)
            MeWorkOrderFragment::class.postEvent(2)
            WorkOrderDetailActivity::class.postEvent(2)
            presenter.activity.run {
                if (this@run.viewModel.shouldFinish) {
                    this@run.navigateToServiceReport()
                    finish()
                } else {
                    onBackPressed()
                }
            }
        }else{
            toast(value.msg)

        }

    }
}
