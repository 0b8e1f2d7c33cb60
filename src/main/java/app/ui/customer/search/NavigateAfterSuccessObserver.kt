/*
 * Observes an API response for the holder's activity. It first hides the loading indicator. On
 * failure it shows the response message as a toast. On success it notifies the service cost,
 * service order and work order detail screens, then finishes the activity.
 */
package app.ui.customer.search

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.base.ext.CommonUtils as ViewFactory

class NavigateAfterSuccessObserver<T>(
    val serviceOrderHolder: ServiceOrderHolder
) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException when the emitted value is not an ApiResponse,
        // whatever T is.
        val response = value as ApiResponse<*>
        this.serviceOrderHolder.activity.hideLoading()
        if (!response.isSuccessful) {
            ViewFactory.showToast(response.msg)
        } else {
            ViewFactory.notifyActivity(
                ServiceCostDetailActivity::class,
                1
            )
            ViewFactory.notifyActivity(
                ServiceOrderDetailActivity::class,
                2
            )
            ViewFactory.notifyActivity(
                WorkOrderDetailActivity::class,
                2
            )
            this.serviceOrderHolder.activity.finish()
        }
    }
}
