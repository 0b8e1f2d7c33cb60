/*
 * On click, shows the activity's loading dialog and runs deleteFollowUpRecords on the view model
 * as LiveData, observed with the activity as lifecycle owner.
 */
package app.followup.list.handlers

import android.view.View
import com.mitara.base.ext.requestLiveData as runAsLiveData
import app.followup.coroutine.deleteFollowUpRecords

class DeleteClickCallback(
    val listener: DeleteClickListener
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.activity.showLoading()
        val viewModel = listener.activity.viewModel
        // The loading dialog stays up until DeleteResponseObserver dismisses it when the response
        // arrives.
        runAsLiveData { viewModel.deleteFollowUpRecords() }
            .observe(listener.activity, DeleteResponseObserver<Any>(owner = this@DeleteClickCallback))
    }
}
