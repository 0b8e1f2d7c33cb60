package app.fitting.select

import com.lxj.xpopup.XPopup

/**
 * Any XPopup.Builder passed in is switched on, never off.
 */
internal object FittingSelectAction : (XPopup.Builder) -> Unit {

    override fun invoke(data: XPopup.Builder) {
        data.popupInfo.isDestroyOnDismiss = true
    }

}
