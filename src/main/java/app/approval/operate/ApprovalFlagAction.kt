package app.approval.operate

import com.lxj.xpopup.XPopup

/** Sets the flag on the form of the given [SelectionEvents.FormState]. */
object ApprovalFlagAction : (XPopup.Builder) -> Unit {
    override fun invoke(state: XPopup.Builder) {
        // Only ever sets true; calling again leaves the flag set.
        state.popupInfo.isDestroyOnDismiss = true
    }
}
