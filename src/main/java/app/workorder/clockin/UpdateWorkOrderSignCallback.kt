/*
 * Wraps updateWorkOrderSign as a two-argument callback, always passing true for updateImage
 * alongside the URL and remark.
 */
package app.workorder.clockin

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment

/**
 * 更新工单签到信息的回调
 */
class UpdateWorkOrderSignCallback(val fragment: TurnUpClockInFragment) : (String, String) -> Unit {
    override fun invoke(imageUrl: String, remark: String) {
        TurnUpClockInFragment.updateWorkOrderSign(fragment, true, imageUrl, remark)
    }
}
