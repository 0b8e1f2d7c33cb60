/*
 * Configures an XPopup builder so its popup is destroyed on dismiss and shows no shadow
 * background.
 */
package app.pelrivel.list

import com.lxj.xpopup.XPopup

internal object TrackStateSetter : (XPopup.Builder) -> Unit {
    override fun invoke(formState: XPopup.Builder) {
        formState.popupInfo.isDestroyOnDismiss = true
        formState.popupInfo.hasShadowBg = false
    }
}
