package ui.customform.filter.settings

import com.lxj.xpopup.XPopup

object ResetDirtyFlagAction : (XPopup.Builder) -> Unit {
    override fun invoke(formState: XPopup.Builder) {
        // No shadow behind the settings popup, and it is destroyed on dismiss.
        formState.popupInfo.OooO0OO = false
        formState.popupInfo.OooOOOO = true
    }
}
