package app.branelix.popup.model.action

import com.lxj.xpopup.XPopup

/**
 * A shared stateless action that only sets the builder's destroy-on-dismiss flag (popupInfo.isDestroyOnDismiss) to true and never clears it.
 */
object FlagSettingAction : (XPopup.Builder) -> Unit {
    override fun invoke(state: XPopup.Builder) {
        state.popupInfo.isDestroyOnDismiss = true
    }
}
