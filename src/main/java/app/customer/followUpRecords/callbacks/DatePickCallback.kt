/*
 * Writes a picked date into the follow-up form's time field as the formatted string plus the
 * date's epoch milliseconds.
 */
package app.customer.followUpRecords.callbacks

import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import java.util.Date
import kotlin.jvm.internal.Lambda

class DatePickCallback(
    val host: NewFollowUpRecordsActivity,
) : Lambda<Unit>(2), Function2<Date, String?, Unit> {
    override fun invoke(date: Date, format: String?) {
        host.bind.timeSelect.setText(format, date.time)
    }
}
