/*
 * Click callback that shows a loading state, then submits the activity's photo path and the typed
 * remark through updateWorkOrderSign and observes the returned result.
 */
package app.clockin.workorder.observers

import android.view.View

class RemarkSubmitClick(val handler: ClockInConfirmClickHandler) : (View) -> Unit {
    override fun invoke(it: View) {
        handler.activity.showLoading()
        handler.activity.viewModel.updateWorkOrderSign(
            false,
            handler.activity.photoPath,
            handler.activity.bind.remarkInput.text.toString()
        ).observe(handler.activity, WorkOrderSubmitObserver(this))
    }
}
