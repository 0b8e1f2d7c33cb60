/*
 * Confirm handler for deleting a customer: it shows loading, sends the delete request and passes
 * the outcome to DeleteCustomerObserver.
 */
package app.customer.details.actions

import android.view.View
import com.mitara.base.ext.requestLiveData as liveDataRequest
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity

/**
 * 确认删除客户的点击处理
 */
class DeleteCustomerClickAction(
    val activity: CustomerDetailsActivity,
) : (View) -> Unit {
    /**
     * 删除客户
     */
    override fun invoke(v: View) {
        activity.showLoading()
        // The observer follows the activity's lifecycle and reaches the activity back through this
        // action.
        liveDataRequest { activity.viewModel.repository.deleteCustomer(activity.viewModel.customerId) }
            .observe(activity, DeleteCustomerObserver(this))
    }
}
