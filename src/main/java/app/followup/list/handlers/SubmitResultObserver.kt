/*
 * Reacts to a submit result by hiding the loading view. On success it toasts, fires three
 * follow-up navigation events and closes the activity; otherwise it toasts the server message.
 */
package app.followup.list.handlers

import androidx.lifecycle.Observer
import com.mitara.base.ext.showToast
import app.feature.main.ui.customer.FollowUpEvents
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.followUpRecords.NewAllFollowUpRecordsActivity

class SubmitResultObserver<T>(
    val activity: NewAllFollowUpRecordsActivity
): Observer<T>{
    override fun onChanged(value: T) {
        // Throws ClassCastException if the posted value is not an ApiResponse, whatever T is.
        val apiResponse = value as ApiResponse<*>
        activity.dismissLoading()
        if (apiResponse.isSuccessful){
            "提交成功".showToast()
            FollowUpEvents.navigateCustomerDetails()
            FollowUpEvents.navigateCustomerList()
            FollowUpEvents.navigateFollowUpRecords()
            activity.finish()
        }else{
            apiResponse.msg.showToast()
        }
    }
}
