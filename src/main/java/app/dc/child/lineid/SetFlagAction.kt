/*
 * Configures an XPopup builder so the popup is destroyed on dismiss instead of kept.
 */
package app.dc.child.lineid

import com.lxj.xpopup.XPopup

object SetFlagAction : (XPopup.Builder) -> Unit {
    override fun invoke(form: XPopup.Builder) {
        form.popupInfo.isDestroyOnDismiss = true
    }
}
