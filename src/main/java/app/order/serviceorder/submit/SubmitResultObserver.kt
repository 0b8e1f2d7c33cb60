/*
 * Observes a submit result: it hides loading first, then on success toasts, registers list and
 * detail pages, calls startActivity(2) on the work order and feedback detail classes and finishes
 * the activity; on failure it only toasts the response message.
 */
package app.order.serviceorder.submit

import androidx.lifecycle.Observer
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import com.mitara.base.ext.postEvent as startActivity
import com.mitara.base.ext.toast
import app.order.navigation.registerDetailPage as registerDetailPages
import app.order.navigation.registerListPages
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

internal class SubmitResultObserver<T>(private val owner: SubmitServiceOrderActivity) :
    Observer<ApiResponse<T>> {
    override fun onChanged(it: ApiResponse<T>) {
        owner.dismissLoading()
        if (it.isSuccessful) {
            toast("提交成功")
            registerListPages()
            registerDetailPages()
            WorkOrderDetailActivity::class.startActivity(2)
            FeedBackDetailsActivity::class.startActivity(2)
            // Finishing comes last, after the registrations and both startActivity calls have been
            // issued.
            owner.finish()
        } else {
            toast(it.msg)
        }
    }
}
