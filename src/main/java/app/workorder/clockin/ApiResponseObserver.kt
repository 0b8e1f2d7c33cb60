/*
 * Handles the result of the clock-in check. The popup is always closed first. A failed call shows
 * its message as a toast and resets the second sliding view. Otherwise the observer either asks
 * the user or starts work directly.
 */
package app.workorder.clockin

import androidx.lifecycle.Observer
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.clockIn.RemotelyClockInFragment as FragmentOwner

internal class ApiResponseObserver(private val owner: FragmentOwner) : Observer<ApiResponse<Boolean?>> {
    override fun onChanged(it: ApiResponse<Boolean?>) {
        owner.dismissPopupView()
        if (!it.isSuccessful) {
            it.msg.showToast()
            owner.bind.secondSlidingView.reset()
        } else if (it.data == true) {
            // A true result means other orders share this service address. The confirm button
            // passes false and the cancel button passes true; the dialog doesn't close itself on
            // cancel.
            owner.requireContext().showConfirmDialog(
                confirm = "开始本工单", cancel = "同时开始",
                content = "您有多个该服务地址的工单，是否同时开始工作？",
                onConfirm = { owner.updateStartTime(false) },
                onCancel = { owner.updateStartTime(true) },
                cancelAutoDismiss = false
            )
        } else {
            owner.updateStartTime(false)
        }
    }
}
