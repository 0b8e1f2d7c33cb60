/*
 * Reacts to each API response it observes. It first dismisses the owning screen's loading
 * indicator. On success it notifies the service order and work order detail screens and then
 * finishes the screen. Otherwise it shows the response message as a toast.
 */
package app.order.cost.callbacks

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils as CommonExt
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

//Observer<Any?>
class ApiResponseObserver<T>(
    private val activity: ObserveDataLambda
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The cast assumes every emitted value is an ApiResponse.
        val response = t as ApiResponse<*>
        // Dismissing before branching closes the indicator on both outcomes.
        activity.activity.dismissLoading()
        if (response.isSuccessful) {
            // 通知服务单、工单详情页
            CommonExt.notifyActivity(
                ServiceOrderDetailActivity::class, 2, null, 2
            )
            CommonExt.notifyActivity(
                WorkOrderDetailActivity::class, 2, null, 2
            )
            activity.activity.finish()
        } else {
            CommonExt.showToast(response.msg, 0, 2)
        }
    }
}
