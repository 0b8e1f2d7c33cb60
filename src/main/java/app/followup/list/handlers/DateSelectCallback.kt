package app.followup.list.handlers

import java.util.Date

class DateSelectCallback(
    private val presenter: FilterPresenter
) : Function2<Date, String?, Unit> {
    /**
     * Writes the picked date and the optional text into dateSelect.
     */
    override fun invoke(date: Date, text: String?) {
        presenter.activity.binding.dateSelect.setText(text, date.time)
    }
}
