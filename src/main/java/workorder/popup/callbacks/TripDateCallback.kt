/*
 * Handles a date pick in the business-trip popup by writing the chosen date and its display text
 * into the popup's select view.
 */
package workorder.popup.callbacks

import com.mitara.base.ext.CommonUtils as CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup
import java.util.Date

class TripDateCallback(
    private val context: ApplyForABusinessTripPopup
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        CondBuilder.setSelectTime(
            value = date,
            view = context.binding.selectView,
            displayText = text,
        )
    }
}
