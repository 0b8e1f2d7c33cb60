package feedback.details.handlers

import com.lxj.xpopup.XPopup

/**
 * Stateless singleton; it only makes the popup destroyed on dismiss, so repeated calls change nothing.
 */
object EnableFlagAction: (XPopup.Builder) -> Unit {
    override fun invoke(it: XPopup.Builder) {
        it.popupInfo.isDestroyOnDismiss = true
    }
}
