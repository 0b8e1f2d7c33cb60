/*
 * Writes a picked date into the start date field through setSelectTime, passing along the picker's
 * optional content text.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementCostActivity
import com.mitara.base.ext.setSelectTime
import java.util.Date

class DateSelectHandler(private val host: EditReimbursementCostActivity) :
    (Date, String?) -> Unit {
    override fun invoke(date: Date, content: String?) {
        date.setSelectTime(host.bind.startDate, content)
    }
}
