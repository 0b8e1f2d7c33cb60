package app.approval.reimbursement.delete

import app.ui.color.SelectionEvents

/**
 * Stateless singleton, one shared instance; each call sets the holder's state flag to true and
 * never clears it.
 */
object ApprovalFlagSetter : Function1<SelectionEvents.Holder, Unit> {
    override fun invoke(holder: SelectionEvents.Holder) {
        holder.state.flag = true
    }
}
