package app.customform.dc.association.view

import app.ui.color.SelectionEvents

/**
 * The param must be a SelectionEvents.FormState. This only ever sets enabled to true.
 */
object EnableFlagSetter : ((Any?) -> Unit) {
    override fun invoke(param: Any?) {
        (param as SelectionEvents.FormState).config._enabled = true
    }
}
