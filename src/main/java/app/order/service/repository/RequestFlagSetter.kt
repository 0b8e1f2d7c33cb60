/*
 * Sets an XPopup builder so that its popup is destroyed when dismissed.
 */
package app.order.service.repository

import com.lxj.xpopup.XPopup

object RequestFlagSetter : (XPopup.Builder) -> Unit {
    override fun invoke(p: XPopup.Builder) {
        p.popupInfo.isDestroyOnDismiss = true
    }
}
