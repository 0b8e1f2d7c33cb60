/*
 * Handles the answer to the check that the click handler starts for a sign-in. It asks whether
 * other work orders share the same service address. A true answer asks the user whether to sign in
 * to all of them: "yes" submits with signInWorkOrder = true and "no" submits with false. A false
 * or null answer submits only the selected order, and a failed request only shows its message.
 */
package app.clockin.workorder.observers

import androidx.lifecycle.Observer
import com.mitara.base.ext.showYesNoDialog as showDialog
import com.mitara.base.ext.toastShort
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.clockIn.map.ClockInMapActivity

class MultipleOrdersCheckObserver(
    private val clickHandler: ClockInConfirmClickHandler
) : Observer<ApiResponse<Boolean?>> {

    override fun onChanged(response: ApiResponse<Boolean?>) {
        // This dismisses the loading indicator that ClockInConfirmClickHandler showed before
        // sending the request.
        clickHandler.activity.dismissLoading()
        if (!response.isSuccessful) {
            response.msg.toastShort()
        } else if (response.data == true) {
            clickHandler.activity.showDialog(
                "您有多张该服务地址的工单，是否同时签到？（选否只能签到选中的工单）",
                yesText = "是",
                noText = "否",
                yesListener = { ClockInMapActivity.submitClockIn(clickHandler.activity, clickHandler.info, signInWorkOrder = true) },
                noListener = { ClockInMapActivity.submitClockIn(clickHandler.activity, clickHandler.info, signInWorkOrder = false) }
            )
        } else {
            ClockInMapActivity.submitClockIn(clickHandler.activity, clickHandler.info, signInWorkOrder = false)
        }
    }
}
