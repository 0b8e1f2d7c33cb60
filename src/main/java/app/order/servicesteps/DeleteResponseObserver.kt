/*
 * Reacts to each ApiResponse from a delete request by branching on isSuccessful. The owner action
 * supplies the host, and that host's activity is finished on success.
 */
package app.order.servicesteps

import androidx.lifecycle.Observer
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.serviceSteps.EditServiceStepsActivity.DeleteClickHandler.DeleteProcessAction
import com.mitara.base.ext.CommonUtils

class DeleteResponseObserver<T>(
    private val owner: DeleteProcessAction
) : Observer<ApiResponse<T>> {
    override fun onChanged(t: ApiResponse<T>) {
        if (t.isSuccessful) {
            // Notify the work order detail screen, then close this screen
            CommonUtils.notifyActivity(WorkOrderDetailActivity::class, 2, null, 2)
            owner.getHost().activity.finish()
        } else {
            // On failure the screen stays open and only the response message is shown as a toast.
            CommonUtils.showToast(t.msg, 0, 2)
        }
    }
}
