/*
 * Reacts to the delete result by hiding loading first. On success it toasts, refreshes the
 * approval list and closes the activity; otherwise it toasts the server's message.
 */
package app.approval.delete

import androidx.lifecycle.Observer
import app.ui.feature.page.refreshApprovalList
import com.mitara.slms.bean.ApiResponse
import com.mitara.base.ext.showToast

class DeleteResultObserver(
    private val action: DeleteApprovalAction
) : Observer<ApiResponse<Any>?> {
    override fun onChanged(response: ApiResponse<Any>?) {
        val activity = action.holder.owner.activity
        activity.hideLoading()
        if (response!!.isSuccessful) {
            showToast("删除成功")
            refreshApprovalList()
            activity.finish()
        } else {
            showToast(response.msg)
        }
    }
}
