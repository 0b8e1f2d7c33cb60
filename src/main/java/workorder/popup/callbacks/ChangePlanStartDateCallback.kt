package workorder.popup.callbacks

import app.util.text.CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import java.util.Date

class ChangePlanStartDateCallback(
    private val context: ChangePlanPopupContext
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        // Only startView receives the picked date; the end selection is left unchanged here.
        CondBuilder.setSelectTime(
            value = date,
            view = ChangePlanPopup.getBinding(context.popup).startView,
            displayText = text,
        )
    }
}
