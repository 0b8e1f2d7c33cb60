package app.reimbursement.cost.associated.callbacks

import app.util.text.TextBuildHelper
import com.mitara.slms.ui.approval.reimbursement.cost.EditReimbursementOrderServiceCostActivity
import java.util.Date

class CostDateSelectHandler(
    val host: EditReimbursementOrderServiceCostActivity,
) : Function2<Date, String?, Unit> {
    override fun invoke(date: Date, str: String?) {
        // Always writes into endDateView; the start date is written by CostDateRangeHandler
        // instead.
        TextBuildHelper.setSelectTime(
            date,
            host.bind.endDateView,
            str
        )
    }
}
