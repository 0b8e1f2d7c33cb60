package filter.settings.callbacks

import com.lxj.xpopup.XPopup

object ClearSelectionAction : (XPopup.Builder) -> Unit {

    override fun invoke(p: XPopup.Builder) {
        val state = p.popupInfo
        // No shadow behind the popup, and it is destroyed on dismiss.
        state.hasShadowBg = false
        state.isDestroyOnDismiss = true
    }
}
