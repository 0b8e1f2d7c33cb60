package app.cost.select.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView
import java.util.Date

internal class DateChangeAction(
    private val holder: ReimbursementCostView,
    private val endValue: Any?
) :
    Function2<Date, String, Unit> {
    override fun invoke(date: Date, tag: String) {
        holder.binding.fourthSelectView.setText(tag, date.time)
        // Fixed when this action is built, so later end-date changes are unseen.
        val endTimeInMillis = endValue
        // A start date after the current end date forces the end date to be picked again
        if (endTimeInMillis is Long && date.time > endTimeInMillis) {
            holder.binding.secondSelectView.viewBinding.textView.performClick()
        }
    }
}
