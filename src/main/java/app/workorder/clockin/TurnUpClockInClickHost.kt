/*
 * Handles the server's answer when the user starts work on the on-site clock-in screen. If other
 * work orders share the service address, it asks whether to start them together. Yes calls
 * startWork with true; no is handled by TurnUpClockInOffClick. Otherwise it starts only this
 * order, and on failure it toasts and hides the second sliding view.
 */
package app.workorder.clockin

import androidx.lifecycle.Observer
import com.mitara.base.ext.showMessageDialog
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

/**
 * 开始工作请求结果的观察器
 * @param turnUpClockInFragment 持有上门打卡 Fragment 的宿主
 */
class TurnUpClockInClickHost<T>(val turnUpClockInFragment: TurnUpTimingStartAction) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException for a non-ApiResponse value. Null data, like false, leads to a
        // single-order start.
        val response = t as ApiResponse<Boolean>
        // Loading is dismissed first, so it closes on every outcome.
        turnUpClockInFragment.owner.dismissLoading()
        if (response.isSuccessful) {
            if (response.data == true) {
                // 有同一个服务地址的多个工单
                turnUpClockInFragment.owner.requireContext().showMessageDialog(
                    "您有多个该服务地址的工单，是否同时开始工作？",
                    noText = "开始本工单",
                    yesText = "同时开始",
                    onNo = TurnUpClockInOffClick(this),
                    onYes = { TurnUpClockInFragment.startWork(turnUpClockInFragment.owner, true) },
                    hideCancel = false,
                )
            } else {
                // 没有同时开始的工单
                TurnUpClockInFragment.startWork(turnUpClockInFragment.owner, false)
            }
        } else {
            // 请求失败，提示错误信息
            showToast(response.msg)
            // Runs only on failure. binding must be non-null here, or !! throws.
            turnUpClockInFragment.owner.binding!!.secondSlidingView.hide()
        }
    }
}
