package app.approval.operate

import o0000OO.OooOOo.OooO0O0.OooOO0

/** Sets the flag on the form of the given [SelectionEvents.FormState]. */
object ApprovalFlagAction : (OooOO0.OooO00o) -> Unit {
    override fun invoke(state: OooOO0.OooO00o) {
        // Only ever sets true; calling again leaves the flag set.
        state.OooO00o.OooOOOO = true
    }
}
