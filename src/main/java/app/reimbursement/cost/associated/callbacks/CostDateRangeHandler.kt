/*
 * Start-date picker callback that writes the picked text and epoch milliseconds into the
 * start-date field.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity
import java.util.Date

class CostDateRangeHandler(
    val host: EditReimbursementOrderServiceCostActivity,
    val endValue: Any?,
) : Function2<Date, String?, Unit> {
    override fun invoke(date: Date, str: String?) {
        val binding =
            host.bind
        binding.startDateView.setText(str, date.time)
        // endValue is fixed when the handler is built. Only a Long is checked, so a start after it
        // clears the end date.
        if (this.endValue is Long) {
            if (date.time > this.endValue) {
                binding.endDateView.setText(null)
            }
        }
    }
}
