package ui.customform.filter.settings

import app.ui.color.SelectionEvents

object ResetDirtyFlagAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(formState: SelectionEvents.FormState) {
        // Clears the dirty flag and records that a reset happened.
        formState.config.dirtyFlag = false
        formState.config.flagReset = true
    }
}
