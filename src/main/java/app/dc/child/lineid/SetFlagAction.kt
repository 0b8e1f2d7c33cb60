package app.dc.child.lineid

import app.ui.color.SelectionEvents

/**
 * Only ever sets enabled to true; repeated calls change nothing further.
 */
object SetFlagAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(form: SelectionEvents.FormState) {
        form.flags.enabled = true
    }
}
