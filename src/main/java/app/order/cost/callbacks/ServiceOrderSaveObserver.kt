package app.order.cost.callbacks

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import com.mitara.base.ext.postEvent as startActivity
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceCost.AddServiceCostActivity
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

/**
 * Observes the request result. On success passes both detail activity classes to [startActivity]
 * and finishes the host activity; otherwise shows the server message.
 */
internal class ServiceOrderSaveObserver<T>(
    private val host: AddServiceCostActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // t must be an ApiResponse or this cast throws.
        val response = t as ApiResponse<*>
        // Loading is dismissed before the branch, so it closes on success and on failure.
        host.dismissLoading()
        if (response.isSuccessful) {
            ServiceOrderDetailActivity::class.startActivity(2)
            WorkOrderDetailActivity::class.startActivity(2)
            // Runs after both startActivity calls, so the host closes only once they are issued.
            host.finish()
        } else
            showToast(response.msg)
    }
}
