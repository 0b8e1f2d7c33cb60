package app.order.cost.callbacks

import com.mitara.slms.ui.order.serviceCost.EditServiceCostActivity
import java.util.Date

/** Shows the chosen date in a date field of the edit-cost form. */
internal class DateSelectedCallback(
    private val host: EditServiceCostActivity
) : (Date, String?) -> Unit {
    /**
     * Always writes to the start date field (costOwnerSelect); the tag is passed through unchanged.
     */
    override fun invoke(date: Date, tag: String?) {
        host.binding.costOwnerSelect.setText(tag, date.time)
    }
}
