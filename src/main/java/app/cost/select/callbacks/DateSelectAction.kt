package app.cost.select.callbacks

import app.util.text.TextBuildHelper
import java.util.Date

internal class DateSelectAction(
    private val holder: DateFieldHolder
) :
    Function2<Date, String, Unit> {
    /**
     * Only the end date view changes; no check against start.
     */
    override fun invoke(date: Date, tag: String) {
        TextBuildHelper.setSelectTime(
            date, holder.owner.presenter.endDateView, tag
        )
    }
}
