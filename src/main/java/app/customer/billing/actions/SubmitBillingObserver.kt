/*
 * Handles the submit response for NewBillingActivity. Loading is dismissed first, so both outcomes
 * clear it.
 */
package app.customer.billing.actions

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.billing.NewBillingActivity
import com.mitara.slms.ui.customer.billing.CustomerBillingListFragment

internal class SubmitBillingObserver<T>(private val owner: NewBillingActivity) :
    Observer<T> {

    override fun onChanged(value: T) {
        value as ApiResponse<*>
        owner.dismissLoading()
        // Only success posts event 8 to the billing list and finishes the activity. A failure
        // toasts the server message and keeps the form open.
        if (value.isSuccessful) {
            "提交成功".showToast()
            postEvent(CustomerBillingListFragment::class, 8)
            owner.finish()
        } else {
            value.msg.showToast()
        }
    }
}
