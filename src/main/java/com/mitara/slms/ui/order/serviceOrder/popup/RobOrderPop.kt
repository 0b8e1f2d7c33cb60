/*
 * Loading popup that sends a rob-order request as soon as it is shown and reports the outcome
 * through onRobFinished.
 */
package com.mitara.slms.ui.order.serviceOrder.popup

import android.content.Context
import com.mitara.base.ext.launchSafely as launchOnUI
import com.mitara.base.ext.showToast
import com.mitara.base.ext.errorMessage as toErrorMessage
import app.order.service.repository.RobOrderRepository
import app.scope.coroutine.getViewScope
import com.mitara.base.popup.BaseLoadingPopupView

class RobOrderPop(context: Context) : BaseLoadingPopupView(context, 0) {
    val robOrderApi = RobOrderRepository()
    var onRobFinished: (Boolean)->Unit = {}
    override fun onShow() {
        // Both paths show a toast, call onRobFinished once (true on success, false on error) and
        // dismiss, so callers must set the callback before showing.
        getViewScope().launchOnUI(onError = { _, e ->
                showToast(e.toErrorMessage())
                onRobFinished.invoke(false)
                dismiss()
            }) {
                robOrderApi.robOrder()
                showToast("抢单成功")
                onRobFinished.invoke(true)
                dismiss()
            }
    }
}
