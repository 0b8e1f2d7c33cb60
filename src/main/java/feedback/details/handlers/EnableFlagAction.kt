package feedback.details.handlers

import app.ui.color.FormState

/**
 * Stateless singleton; it only sets flags.enabled to true, so repeated calls change nothing.
 */
object EnableFlagAction: (FormState) -> Unit {
    override fun invoke(it: FormState) {
        it.flags.enabled = true
    }
}
