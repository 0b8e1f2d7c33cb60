/*
 * Marks the builder's popup to be destroyed when it is dismissed.
 */
package workorder.popup.callbacks

import com.lxj.xpopup.XPopup

object EnableFlagAction : (XPopup.Builder) -> Unit {
    override fun invoke(p: XPopup.Builder) {
        p.popupInfo.isDestroyOnDismiss = true
    }
}
