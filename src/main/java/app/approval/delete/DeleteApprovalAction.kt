/*
 * Handles a delete tap by showing loading and asking the view model to delete the holder's order.
 * It then hands the resulting LiveData to DeleteResultObserver.
 */
package app.approval.delete

import android.view.View

class DeleteApprovalAction(
    val holder: ApprovalDeleteHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = holder.owner.activity
        activity.showLoading()
        val liveData = activity.viewModel.deleteApproval(holder.info.orderId)
        liveData
            .observe(
                activity,
                DeleteResultObserver(this)
            )
    }
}
