package app.branelix.popup.model.action

import app.ui.color.SelectionEvents

/**
 * A shared stateless action that only sets settings.flag to true and never clears it.
 */
object FlagSettingAction : (SelectionEvents.FormState) -> Unit {
    override fun invoke(state: SelectionEvents.FormState) {
        state.settings.flag = true
    }
}
