/*
 * End-date picker callback that writes the picked display text and the date's epoch milliseconds
 * into the host's end-date field.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity
import java.util.Date

class CostDateSelectHandler(
    val host: EditReimbursementOrderServiceCostActivity,
) : Function2<Date, String?, Unit> {
    override fun invoke(date: Date, str: String?) {
        host.bind.endDateView.setText(str, date.time)
    }
}
