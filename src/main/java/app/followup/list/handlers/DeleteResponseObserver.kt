/*
 * Handles the delete response: on success it toasts, fires the FollowUpEvents navigation calls and
 * finishes the activity; on failure it toasts the response message.
 */
package app.followup.list.handlers

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import app.feature.main.ui.customer.FollowUpEvents
import com.mitara.slms.bean.ApiResponse

class DeleteResponseObserver<T>(
    private val owner: DeleteClickCallback
) : Observer<ApiResponse<Any?>> {
    override fun onChanged(it: ApiResponse<Any?>) {
        // Dismissed before the success check, so the dialog closes on both outcomes.
        owner.listener.activity.dismissLoading()
        if (it.isSuccessful) {
            showToast("删除成功")
            FollowUpEvents.navigateCustomerDetails()
            FollowUpEvents.navigateCustomerList()
            FollowUpEvents.navigateFollowUpRecords()
            owner.listener.activity.finish()
        } else {
            showToast(it.msg)
        }
    }
}
