/*
 * Handles the delete response. On failure it dismisses loading, toasts the response message and
 * leaves the screen open. On success it toasts, posts event 8 to CustomerBillingListFragment and
 * finishes the host.
 */
package app.customer.billing.actions

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.billing.CustomerBillingListFragment

internal class DeleteBillingObserver<T>(private val handler: DeleteBillingAction) :
    Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the emitted value is not an ApiResponse.
        value as ApiResponse<*>
        if (!value.isSuccessful) {
            handler.host.dismissLoading()
            value.msg.showToast()
            return
        }
        handler.host.dismissLoading()
        "删除成功".showToast()
        postEvent(CustomerBillingListFragment::class, 8)
        handler.host.finish()
    }

}
