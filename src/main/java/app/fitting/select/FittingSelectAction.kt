package app.fitting.select

import app.ui.color.SelectionEvents

/**
 * Any FormState passed in is switched on, never off.
 */
internal object FittingSelectAction : (SelectionEvents.FormState) -> Unit {

    override fun invoke(data: SelectionEvents.FormState) {
        data.state.enabled = true
    }

}
