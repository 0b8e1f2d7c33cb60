/*
 * Handles a follow-up submit response. It dismisses loading; on success it shows a toast, sends
 * the three follow-up navigation events and finishes the activity, otherwise it toasts the
 * response message. Any value that is not an ApiResponse makes the cast throw.
 */
package app.customer.followUpRecords.callbacks

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import app.feature.main.ui.customer.FollowUpEvents
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity

class SubmitResultObserver<T>(
    val activity: NewFollowUpRecordsActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ApiResponse<*>
        activity.dismissLoading()
        if (response.isSuccessful) {
            showToast("提交成功")
            FollowUpEvents.navigateCustomerDetails()
            FollowUpEvents.navigateCustomerList()
            FollowUpEvents.navigateFollowUpRecords()
            activity.finish()
        } else {
            showToast(response.msg)
        }
    }
}
