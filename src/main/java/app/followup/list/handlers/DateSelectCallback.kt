package app.followup.list.handlers

import app.util.text.TextBuildHelper
import java.util.Date

class DateSelectCallback(
    private val presenter: FilterPresenter
) : Function2<Date, String?, Unit> {
    /**
     * Writes the picked date and the optional text into dateSelect through TextBuildHelper.
     */
    override fun invoke(date: Date, text: String?) {
        TextBuildHelper.setSelectTime(date, presenter.activity.binding.dateSelect, text)
    }
}
