package app.cost.select.callbacks

import app.util.text.TextBuildHelper
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity
import java.util.Date

internal class DateChangeAction(
    private val holder: EditReimbursementOrderServiceCostActivity,
    private val endValue: Any?
) :
    Function2<Date, String, Unit> {
    override fun invoke(date: Date, tag: String) {
        TextBuildHelper.setSelectTime(
            date, holder.bind.startDateView, tag
        )
        // Fixed when this action is built, so later end-date changes are unseen.
        val endTimeInMillis = endValue
        // A start date after the current end date forces the end date to be picked again
        if (endTimeInMillis is Long && date.time > endTimeInMillis) {
            holder.bind.endDateView.viewBinding.textView.performClick()
        }
    }
}
