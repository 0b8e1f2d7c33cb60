package filter.settings.callbacks

import app.ui.color.SelectionEvents

object ClearSelectionAction : (SelectionEvents.FormState) -> Unit {

    override fun invoke(p: SelectionEvents.FormState) {
        val state = p.state
        // Clears select-all and flags the state as changed.
        state.allSelected = false
        state.changed = true
    }
}
