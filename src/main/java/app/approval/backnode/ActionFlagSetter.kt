/*
 * Sets an XPopup builder to destroy its popup when dismissed.
 */
package app.approval.backnode

import com.lxj.xpopup.XPopup

val ActionFlagSetter: (XPopup.Builder) -> Unit = {
    it.popupInfo.isDestroyOnDismiss = true
}
