/*
 * Configures an XPopup builder so its popup is destroyed on dismiss.
 */
package app.serviceCost.popup.select

import com.lxj.xpopup.XPopup

class SetItemEnabledAction : (XPopup.Builder) -> Unit {
    override operator fun invoke(formState: XPopup.Builder) {
        formState.popupInfo.isDestroyOnDismiss = true
    }
}
