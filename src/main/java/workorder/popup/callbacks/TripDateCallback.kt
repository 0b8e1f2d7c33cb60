package workorder.popup.callbacks

import app.util.text.CondBuilder
import com.mitara.slms.ui.order.workOrder.popup.ApplyForABusinessTripPopup
import java.util.Date

class TripDateCallback(
    private val context: TripPopupContext
) : (Date, String?) -> Unit {
    
    override fun invoke(date: Date, text: String?) {
        // Stores the picked date with its display text on the trip popup's dateView; nothing else
        // changes.
        CondBuilder.setSelectTime(
            value = date,
            view = ApplyForABusinessTripPopup.getBinding(context.popup).dateView,
            displayText = text,
        )
    }
}
