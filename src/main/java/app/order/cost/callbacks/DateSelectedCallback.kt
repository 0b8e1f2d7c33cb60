package app.order.cost.callbacks

import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity
import java.util.Date

/** Shows the chosen date in a date field of the edit-cost form. */
internal class DateSelectedCallback(
    private val host: DateHost
) : (Date, String?) -> Unit {
    /**
     * Always writes to startDateView; the tag is passed through unchanged.
     */
    override fun invoke(date: Date, tag: String?) {
        EditServiceCostActivity.requireBinding(host.activity).startDateView.setText(tag, date.time)
    }
}
