package app.customer.followUpRecords.callbacks

import app.util.text.TextBuildHelper
import java.util.Date
import kotlin.jvm.internal.Lambda

class DatePickCallback(
    val host: FilterPresenter,
) : Lambda<Any?>(2), Function2<Date, String?, Any?> {
    override fun invoke(date: Date, format: String?): Any? {
        // format may be null and is handed on unchanged with the picked date.
        TextBuildHelper.setSelectTime(
            date,
            host.activity.binding.dateSelect,
            format,
        )
        return Unit
    }
}
