package app.customer.followUpRecords.callbacks

import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity
import java.util.Date
import kotlin.jvm.internal.Lambda

class DatePickCallback(
    val host: NewFollowUpRecordsActivity,
) : Lambda<Any?>(2), Function2<Date, String?, Any?> {
    override fun invoke(date: Date, format: String?): Any? {
        // format may be null and is handed on unchanged with the picked date.
        host.bind.timeSelect.setText(format, date.time)
        return Unit
    }
}
