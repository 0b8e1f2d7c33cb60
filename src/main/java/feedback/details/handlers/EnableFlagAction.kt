package feedback.details.handlers

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * Stateless singleton; it only makes the popup destroyed on dismiss, so repeated calls change nothing.
 */
object EnableFlagAction: (FormState) -> Unit {
    override fun invoke(it: FormState) {
        it.popupInfo.isDestroyOnDismiss = true
    }
}
