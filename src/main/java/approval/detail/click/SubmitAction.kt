package approval.detail.click

import android.view.View
import com.mitara.base.ext.CommonUtils

class SubmitAction(val outer: SubmitConfirmHandler)
    : (View) -> Unit {

    override fun invoke(p1: View) {
        // outer.outer is the activity. The loading shown here is dismissed by SubmitObserver
        // on every response.
        outer.outer.showLoading()
        CommonUtils.requestAsLiveData(
            SubmitReimbursementContinuation(
                viewModel = outer.outer.viewModel,
                orderId = outer.info.orderId,
            ),
        ).observe(
            outer.outer,
            SubmitObserver(this),
        )
    }
}
