package workorder.popup.callbacks

import app.util.text.CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import java.util.Date

class ChangePlanEndDateCallback(
    private val context: ChangePlanEndPickerContext
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        // selectValue is compared with date.time as epoch milliseconds; a null start skips the
        // check.
        val startValue = ChangePlanPopup.getBinding(context.popup)
            .startView.selectValue as Long?
        // Clears the start selection when the picked time is after it
        if (startValue != null && date.time > startValue)
            ChangePlanPopup.getBinding(context.popup).startView.click(null)
        
        // The end view is set whether or not the start selection was cleared.
        CondBuilder.setSelectTime(
            value = date,
            view = ChangePlanPopup.getBinding(context.popup).endView,
            displayText = text,
        )
    }
}
