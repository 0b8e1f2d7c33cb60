package app.approval.reimbursement.submit

import o0000OO.OooOOo.OooO0O0.OooOO0

/**
 * Stateless singleton, one shared instance; each call sets the holder's state flag to true and
 * never clears it.
 */
object ApprovalFlagSetter : (OooOO0.OooO00o) -> Unit {
    override fun invoke(holder: OooOO0.OooO00o) {
        holder.OooO00o.OooOOOO = true
    }
}
