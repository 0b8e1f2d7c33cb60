package app.pelrivel.list

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * Applied as a plain function to a form state: it stays selected but cannot be edited.
 */
internal object TrackStateSetter : (FormState) -> Unit {
    override fun invoke(formState: FormState) {
        formState.popupInfo.isDestroyOnDismiss = true
        formState.popupInfo.hasShadowBg = false
    }
}
