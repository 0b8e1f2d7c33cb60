package workorder.popup.callbacks

import app.ui.color.SelectionEvents

/**
 * A single stateless instance; every call sets the form state's enabled flag to true.
 */
object EnableFlagAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(p: SelectionEvents.FormState) {
        p.state.enabled = true
    }
}
