/*
 * Handles an end-date pick in the change-plan popup. It compares the pick with the start value,
 * may clear the start, then shows the date on the second selector.
 */
package workorder.popup.callbacks

import com.mitara.base.ext.CommonUtils as CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import java.util.Date

class ChangePlanEndDateCallback(
    private val context: ChangePlanPopup
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        // The cast throws if selectValue holds a non-Long value. A null value skips the
        // comparison, so a start of 1000 ms with a pick of 2000 ms clears the start.
        val startValue = context.binding
            .firstSelector.selectValue as Long?
        // Clears the start selection when the picked time is after it
        if (startValue != null && date.time > startValue)
            context.binding.firstSelector.setText(null)
        
        CondBuilder.setSelectTime(
            value = date,
            view = context.binding.secondSelector,
            displayText = text,
        )
    }
}
