package workorder.popup.callbacks

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * A single stateless instance; every call sets the form state's enabled flag to true.
 */
object EnableFlagAction : (FormState) -> Unit {
    override fun invoke(p: FormState) {
        p.popupInfo.isDestroyOnDismiss = true
    }
}
