package app.pelrivel.list

import app.ui.color.SelectionEvents

/**
 * Applied as a plain function to a form state: it stays selected but cannot be edited.
 */
internal object TrackStateSetter : (SelectionEvents.FormState) -> Unit {
    override fun invoke(formState: SelectionEvents.FormState) {
        formState.state.selected = true
        formState.state.editable = false
    }
}
