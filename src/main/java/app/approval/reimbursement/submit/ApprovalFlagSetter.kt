package app.approval.reimbursement.submit

import app.ui.color.SelectionEvents

/**
 * Stateless singleton, one shared instance; each call sets the holder's state flag to true and
 * never clears it.
 */
object ApprovalFlagSetter : (SelectionEvents.Holder) -> Unit {
    override fun invoke(holder: SelectionEvents.Holder) {
        holder.state.flag = true
    }
}
