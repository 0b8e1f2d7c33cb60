package app.reimbursement.add

import android.view.View

/** 点击后关闭当前页。 */
internal class CloseClickHandler(private val host: ActivityHost) : (View) -> Unit {
    override fun invoke(view: View) {
        // The clicked view is unused; any click finishes the hosting activity.
        host.activity.finish()
    }
}
