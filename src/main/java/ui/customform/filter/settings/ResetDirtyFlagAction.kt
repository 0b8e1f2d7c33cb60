package ui.customform.filter.settings

import com.lxj.xpopup.XPopup

object ResetDirtyFlagAction : (XPopup.Builder) -> Unit {
    override fun invoke(formState: XPopup.Builder) {
        // No shadow behind the settings popup, and it is destroyed on dismiss.
        formState.popupInfo.hasShadowBg = false
        formState.popupInfo.isDestroyOnDismiss = true
    }
}
