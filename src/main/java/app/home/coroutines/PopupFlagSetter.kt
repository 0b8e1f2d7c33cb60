/*
 * XPopup builder hook that sets the popup to be destroyed on dismiss.
 */
package app.home.coroutines

import com.lxj.xpopup.XPopup.Builder

object PopupFlagSetter : Function1<Builder, Unit> {
    override fun invoke(p: Builder) {
        p.popupInfo.isDestroyOnDismiss = true
    }
}
