/*
 * Writes a picked date into the end date field, then clears the start date when the pick falls
 * after endValue.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity
import com.mitara.base.ext.setSelectTime
import java.util.Date

class EndDateSelectHandler(private val host: EditReimbursementCostActivity, private val endValue: Any?) :
    (Date, Any) -> Unit {
    override fun invoke(date: Date, content: Any) {
        date.setSelectTime(host.bind.endDate, content.toString())
        // Only a Long endValue is compared with date.time. For example, an endValue of 1000 and a
        // pick at 2000 clear the start date.
        if (endValue != null && endValue is Long) {
            if (date.time > endValue) {
                host.bind.startDate.setText(null)
            }
        }
    }
}
