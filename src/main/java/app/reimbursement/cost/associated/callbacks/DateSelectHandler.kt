package app.reimbursement.cost.associated.callbacks

import com.mitara.base.ext.setSelectTime
import java.util.Date

class DateSelectHandler(private val host: ActivityHost) :
    (Date, String) -> Unit {
    override fun invoke(date: Date, content: String) {
        // Writes the picked date to the start date field only.
        date.setSelectTime(host.activity.binding.startDate, content)
    }
}
