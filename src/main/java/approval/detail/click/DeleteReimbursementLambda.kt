/*
 * Runs once the delete is confirmed: it shows loading, then starts deleting the order's id.
 */
package approval.detail.click

import android.view.View
import com.mitara.base.ext.CommonUtils as CommonExtensions

class DeleteReimbursementLambda(
    val confirm: DeleteConfirmLambda
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        val activity =  this.confirm.handler
        activity.showLoading()
        val viewModel = activity.viewModel
        val orderId = this.confirm.info.orderId
        // Observing with the activity as owner ties delivery of the result to the activity's
        // lifecycle. DeleteObserver gets this object so it can reach the activity.
        CommonExtensions.requestAsLiveData(DeleteReimbursementContinuation(viewModel, orderId)).observe(activity,
            DeleteObserver(this)
        )
    }
}
