package approval.detail.click

import android.view.View
import app.base.library.common.util.ext.CommonExtensions

class DeleteReimbursementLambda(
    val confirm: DeleteConfirmLambda
) : (View) -> Unit {
    override operator fun invoke(it: View) {
        val activity =  this.confirm.handler.activity
        activity.showLoading()
        val viewModel = activity.viewModel
        val orderId = this.confirm.info.orderId
        // Observing with the activity as owner ties delivery of the delete result to its
        // lifecycle.
        CommonExtensions.requestLiveData(DeleteReimbursementContinuation(viewModel, orderId)).observe(activity,
            DeleteObserver(this)
        )
    }
}
