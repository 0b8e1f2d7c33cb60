/*
 * Deletes a follow-up record after the user confirms. The confirm handler shows loading and starts
 * the delete request as live data observed by the activity. When the response arrives, loading is
 * dismissed. On success it shows a toast, sends the three follow-up navigation events and finishes
 * the activity. On failure it toasts the response message. Cancelling the dialog sends no request.
 */
package app.customer.followUpRecords.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showToast
import app.feature.main.ui.customer.FollowUpEvents
import customer.followUpRecords.viewmodel.DeleteFollowUpRecordsCoroutine
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import kotlin.jvm.internal.Lambda

class DeleteConfirmClick(
    val activity: NewFollowUpRecordsActivity,
) : Lambda<Any?>(1), Function1<View, Any?> {
    override fun invoke(view: View): Any? {
        activity.showConfirmDialog(
            "是否确认删除?",
            onConfirm = object : Lambda<Any?>(1), Function1<View, Any?> {
                override fun invoke(v: View): Any? {
                    activity.showLoading()
                    val model = activity.viewModel
                    // Observing with the activity as lifecycle owner ties delivery of the result
                    // to that activity's lifecycle.
                    launchLiveData { DeleteFollowUpRecordsCoroutine(model).invokeSuspend() }.observe(activity, Observer<Any?> { result ->
                        val response = result as ApiResponse<*>
                        activity.dismissLoading()
                        if (response.isSuccessful) {
                            showToast("删除成功")
                            FollowUpEvents.navigateCustomerDetails()
                            FollowUpEvents.navigateCustomerList()
                            FollowUpEvents.navigateFollowUpRecords()
                            activity.finish()
                        } else {
                            showToast(response.msg)
                        }
                    })
                    return Unit
                }
            },
        )
        return Unit
    }
}
