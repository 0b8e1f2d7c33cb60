/*
 * Shows a picked date's tag in the second select view and stores its epoch milliseconds as the
 * value.
 */
package app.cost.select.callbacks

import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostView
import java.util.Date

internal class DateSelectAction(
    private val holder: ReimbursementCostView
) :
    Function2<Date, String, Unit> {
    override fun invoke(date: Date, tag: String) {
        holder.binding.secondSelectView.setText(tag, date.time)
    }
}
