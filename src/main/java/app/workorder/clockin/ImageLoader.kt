/*
 * Handles a tap on the on-site clock-in sign-in button, despite the class name. It reads
 * clockInInfo from the fragment's view model and does nothing when it is null. It waits for a
 * location fix, then either checks the location (low precision) or signs in. When signIn is
 * already true, it first asks the server whether other work orders share this address.
 * SignInObserver turns that answer into a confirm dialog or a direct sign-in.
 */
package app.workorder.clockin

import android.view.View
import androidx.lifecycle.Observer
import com.mitara.base.ext.showMessageDialog
import com.mitara.base.ext.showToast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

/**
 * 上门打卡界面签到按钮的点击事件
 */
class ImageLoader(val turnUpClockInFragment: TurnUpClockInFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        turnUpClockInFragment.viewModel.run {
            // 获取打卡相关的信息
            val info = clockInInfo
            // 如果获取到的打卡信息不为 null
            if (info != null) {
                // 如果未设置地址信息（经纬度）或距离差为负，请稍候
                if ((lat == 0.0 && lng == 0.0) || distanceOffset < 0) {
                    // Example: lat 0.0 with lng 0.0 counts as no fix yet, but lat 0.0 with lng
                    // 113.2 passes. Any negative distanceOffset also blocks here.
                    showToast("正在获取地址信息，请稍候...")
                } else {
                    // Low precision skips the sign-in logic and asks the fragment to verify the
                    // location, with false as the flag.
                    if (isHighPrecision) {
                        // If workOrderDetailInfo is null, the tap does nothing.
                        info.workOrderDetailInfo?.run {
                            // When signIn is false, sign-in goes straight through; the
                            // shared-address lookup only runs when it is true.
                            if (!signIn) {
                                // 未签到
                                TurnUpClockInFragment.signIn(turnUpClockInFragment, info, false)
                            } else if (signIn) {
                                // 已经签到
                                turnUpClockInFragment.showLoading()
                                // Loading shown here is dismissed at the start of
                                // SignInObserver.onChanged. The observer keeps the original info,
                                // so the later sign-in uses the same record.
                                clockInInfoBlock().observe(turnUpClockInFragment, SignInObserver(info, this@ImageLoader))
                            }
                        }
                    } else {
                        TurnUpClockInFragment.checkLocation(turnUpClockInFragment, false)
                    }
                }
            }
        }
    }

    /**
     * 处理是否有同一服务地址的多张工单的结果
     */
    class SignInObserver<T>(val result: ClockInInfoResult, val listener: ImageLoader) : Observer<T> {

        override fun onChanged(t: T) {
            // The cast throws ClassCastException for anything that is not an ApiResponse. The
            // Boolean type argument is not checked at runtime.
            val response = t as ApiResponse<Boolean>
            // Dismissed before branching, so the loading indicator closes on success and failure
            // alike.
            listener.turnUpClockInFragment.dismissLoading()
            if (response.isSuccessful) {
                // == true treats null data the same as false, which means a single sign-in.
                if (response.data == true) {
                    // 有同一个服务地址的多张工单
                    listener.turnUpClockInFragment.requireContext().showMessageDialog(
                        "您有多张该服务地址的工单，是否同时签到？（选否只能签到选中的工单）",
                        noText = "否",
                        yesText = "是",
                        onNo = { TurnUpClockInFragment.signIn(listener.turnUpClockInFragment, result, false) },
                        onYes = TurnUpClockInOnClick(this),
                        hideCancel = false,
                    )
                } else {
                    // 没有同时签到的工单
                    TurnUpClockInFragment.signIn(listener.turnUpClockInFragment, result, false)
                }
            } else {
                // 请求失败，提示错误信息
                showToast(response.msg)
            }
        }
    }
}
