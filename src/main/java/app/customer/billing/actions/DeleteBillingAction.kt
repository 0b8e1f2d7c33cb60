/*
 * Click handler that shows the host's loading state, runs the delete request built from the host's
 * view model, and observes the result with DeleteBillingObserver.
 */
package app.customer.billing.actions

import android.view.View
import com.mitara.slms.ui.customer.billing.NewBillingActivity
import com.mitara.base.ext.requestLiveData
import app.customer.billing.actions.coroutine.DeleteBillingInfoCoroutine

internal class DeleteBillingAction(val host: NewBillingActivity) :
    (View) -> Unit {

    override fun invoke(view: View) {
        host.showLoading()
        val model = host.viewModel
        // The host is the lifecycle owner, so the observer is tied to the activity's lifecycle.
        requestLiveData { DeleteBillingInfoCoroutine(model)() }.observe(
            host,
            DeleteBillingObserver(this)
        )
    }
}
