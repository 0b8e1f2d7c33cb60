/*
 * Decides how an edit to an existing clock-in record proceeds. For most records it asks the user
 * to confirm, then calls updateWorkOrderSign with the given image flag, URL and remark. For
 * records whose signLog range is 1 under low precision, it asks the fragment to check the location
 * instead.
 */
package app.workorder.clockin

import com.mitara.base.ext.showMessageDialog
import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

/**
 * 签到流程的回调
 */
class SignFlowCallback(val fragment: TurnUpClockInFragment) : (Boolean, String, String) -> Unit {
    override fun invoke(updateImage: Boolean, imageUrl: String, remark: String) {
        // Wrapped as a lambda so the same confirmation can be reused in three branches. The
        // trailing Unit makes it return Unit whatever showMessageDialog returns.
        val update = {
            fragment.requireContext().showMessageDialog(
                "确定要更新此条打卡记录吗？",
                noText = "否",
                yesText = "是",
                onYes = { TurnUpClockInFragment.updateWorkOrderSign(fragment, updateImage, imageUrl, remark) }
            )
            Unit
        }
        fragment.viewModel.run {
            val info = clockInInfo
            // A null info or signLog falls through to the else branch, which still shows the
            // update dialog.
            val settingInfo = info?.signLog
            // Example: range 1 with isHighPrecision false goes to checkLocation(fragment, true);
            // range 0 under either precision gets the dialog.
            if (info != null && settingInfo != null && settingInfo.range == 1) {
                // 范围
                if (isHighPrecision) {
                    // 高精度
                    update()
                } else {
                    // 低精度-校验地址
                    TurnUpClockInFragment.checkLocation(fragment, true)
                }
            } else {
                // Both arms call update(), so outside range 1 the precision setting has no effect.
                if (isHighPrecision) {
                    // 高精度
                    update()
                } else {
                    // 低精度
                    // 更新打卡
                    update()
                }
            }
        }

    }
}
