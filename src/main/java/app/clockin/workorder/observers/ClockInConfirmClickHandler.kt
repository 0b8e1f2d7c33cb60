/*
 * Validates the clock-in map screen's confirm click and then picks one of three submission paths.
 * The screen must first have a location and a non-negative distance offset. A remark is also
 * required unless the fix is high precision. An existing record goes through a yes/no dialog to
 * RemarkSubmitClick. A sign-in first asks the server about other orders through
 * MultipleOrdersCheckObserver, and any other case submits directly. Both properties are public
 * because the observers read them through this handler.
 */
package app.clockin.workorder.observers

import android.view.View
import app.workorder.clockin.checkSignInWorkOrder
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showYesNoDialog as showDialog
import com.mitara.base.ext.toastShort
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity

class ClockInConfirmClickHandler(
    val activity: ClockInMapActivity,
    val info: ClockInInfoResult,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Position verification
        if (activity.viewModel.run { lat == 0.0 && lng == 0.0 }
            || activity.viewModel.distanceOffset < 0) {
            "正在获取地址信息，请稍候...".toastShort()
            // A latitude and longitude of exactly 0.0 count as no fix yet, so a real position on
            // both zero lines would also be rejected here.
            return
        }

        // Remark validation
        if (!activity.viewModel.isHighPrecision && activity.bind.remarkInput.text.isNullOrEmpty()) {
            "备注不能为空".toastShort()
            // When isHighPrecision is true, an empty remark is allowed.
            return
        }

        // Updating an existing record → confirm first
        if (activity.viewModel.hasLocation) {
            activity.showDialog(
                "确定要更新此条打卡记录吗？",
                yesListener = RemarkSubmitClick(this)
            )
            // This return keeps the update path from also falling through to a new submission.
            return
        }

        // Has sign in → check multiple orders
        if (activity.signIn) {
            // MultipleOrdersCheckObserver dismisses this loading indicator when the check answers.
            activity.showLoading()
            val model = activity.viewModel
            requestLiveData(model.checkSignInWorkOrder())
                .observe(activity, MultipleOrdersCheckObserver(this))
        } else {
            // No sign in → submit directly
            ClockInMapActivity.submitClockIn(activity, info, signInWorkOrder = false)
        }
    }
}
