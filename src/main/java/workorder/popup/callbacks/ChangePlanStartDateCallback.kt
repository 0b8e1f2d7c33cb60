/*
 * Handles a start-date pick in the change-plan popup by writing the date and its display text into
 * the first selector, with no check against the end.
 */
package workorder.popup.callbacks

import com.mitara.base.ext.CommonUtils as CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ChangePlanPopup
import java.util.Date

class ChangePlanStartDateCallback(
    private val context: ChangePlanPopup
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        CondBuilder.setSelectTime(
            value = date,
            view = context.binding.firstSelector,
            displayText = text,
        )
    }
}
