package com.mitara.slms.ui.order.workOrder.popup

import android.content.Context
import app.common.kit.util.ext.functions.asLog
import com.mitara.base.ext.launchSafely as launchCoroutine
import app.common.kit.util.ext.functions.stackTraceString
import app.scope.coroutine.getViewScope
import app.order.trip.repository.ContinueProcessingRepository
import com.mitara.base.popup.BaseLoadingPopupView

/**
 * Runs the continue-processing request as soon as the popup shows, and closes itself when it
 * finishes.
 */
class ContinueProcessingWorkOrderPopup(context: Context) : BaseLoadingPopupView(context, 0) {
    val dataLoader = ContinueProcessingRepository()
    var onResult:(Boolean) -> Unit = {}

    override fun onShow() {
        // Callers get true on success and false on any thrown error. The popup is dismissed either
        // way, after the result.
        getViewScope().launchCoroutine(
            onError = { _, throwable ->
                throwable.stackTraceString().asLog()
                onResult(false)
                dismissPopup()
            }) {
            dataLoader.continueProcessing()
            onResult(true)
            dismissPopup()
        }
    }
}
