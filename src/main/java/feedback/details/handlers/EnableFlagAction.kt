package feedback.details.handlers

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * Stateless singleton; it only sets flags.enabled to true, so repeated calls change nothing.
 */
object EnableFlagAction: (FormState) -> Unit {
    override fun invoke(it: FormState) {
        it.flags.enabled = true
    }
}
