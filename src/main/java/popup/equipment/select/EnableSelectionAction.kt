/*
 * Function object that marks a selection form's state as enabled whenever it is invoked.
 */
package popup.equipment.select

import app.ui.color.SelectionEvents

object EnableSelectionAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(form: SelectionEvents.FormState) {
        form.state.enabled = true
    }
}
