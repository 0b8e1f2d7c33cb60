package app.cost.select.callbacks

import java.util.Date

internal class DateSelectAction(
    private val holder: DateFieldHolder
) :
    Function2<Date, String, Unit> {
    /**
     * Only the end date view changes; no check against start.
     */
    override fun invoke(date: Date, tag: String) {
        holder.owner.presenter.endDateView.setText(tag, date.time)
    }
}
