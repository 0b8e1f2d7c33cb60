/*
 * Click handler that shows loading and runs the cost-deletion coroutine against the activity's
 * view model. It then observes the result with ApiResponseObserver, which finishes or toasts.
 */
package app.order.cost.callbacks

import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExt
import app.order.servicecost.coroutine.deleteCostCoroutine
import com.mitara.slms.ui.order.serviceCost.ServiceCostDetailActivity

//(View) -> Unit
class ObserveDataLambda(
    val activity: ServiceCostDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        this.activity.showLoading()
        val model = activity.viewModel
        CommonExt.liveDataOf { deleteCostCoroutine(model) }
            .observe(activity, ApiResponseObserver<Any>(this))
    }
}
