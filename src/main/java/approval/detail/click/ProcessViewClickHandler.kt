/*
 * Shows a popup for the approval id through the return-dialog function imported under the alias
 * showProcessView, using the clicked view's context.
 */
package approval.detail.click

import android.view.View
import com.mitara.slms.ui.approval.operate.back.popup.showReturnDialog as showProcessView
import com.mitara.slms.bean.ApprovalDetailInfo

class ProcessViewClickHandler(
    val info: ApprovalDetailInfo,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        showProcessView(
            context = p1.context,
            approvalId = info.approvalId
        )
    }
}
