/*
 * When invoked, builds a ContinueProcessingWorkOrderPopup for the stored work order id and shows
 * it centered, using the aliased EnableFlagAction as its builder callback.
 * RegisterPagesIfEnabledAction handles the result, so only a true result posts the work order
 * screen events. The invoke argument is not used.
 */
package app.order.workorder.action

import android.content.Context
import com.mitara.base.ext.showPopup
import com.lxj.xpopup.enums.PopupType
import com.mitara.slms.ui.order.workOrder.popup.ContinueProcessingWorkOrderPopup
import workorder.popup.callbacks.EnableFlagAction as PopupEnableFlagAction

class ShowContinueProcessingPopupAction(
    private val context: Context,
    private val workOrderId: String,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        ContinueProcessingWorkOrderPopup(context).apply {
            dataLoader.workOrderId = workOrderId
            onResult = RegisterPagesIfEnabledAction
        }.showPopup(null, PopupType.Center, builder = PopupEnableFlagAction)
    }
}
