/*
 * Click handler that finishes the host activity, whichever view was clicked.
 */
package app.reimbursement.add

import android.view.View
import com.mitara.slms.ui.approval.reimbursement.add.AddReimbursementOrderActivity

/** 点击后关闭当前页。 */
internal class CloseClickHandler(private val host: AddReimbursementOrderActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        host.finish()
    }
}
