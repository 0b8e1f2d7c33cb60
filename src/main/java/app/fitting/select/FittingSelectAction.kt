package app.fitting.select

import com.lxj.xpopup.XPopup.Builder as FormState

/**
 * Any FormState passed in is switched on, never off.
 */
internal object FittingSelectAction : (FormState) -> Unit {

    override fun invoke(data: FormState) {
        data.popupInfo.isDestroyOnDismiss = true
    }

}
