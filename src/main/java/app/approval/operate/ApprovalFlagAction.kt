package app.approval.operate

import app.ui.color.SelectionEvents

/** Sets the flag on the form of the given [SelectionEvents.FormState]. */
object ApprovalFlagAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(state: SelectionEvents.FormState) {
        // Only ever sets true; calling again leaves the flag set.
        state.form.flag = true
    }
}
