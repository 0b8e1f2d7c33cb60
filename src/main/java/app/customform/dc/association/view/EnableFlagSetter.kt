package app.customform.dc.association.view

import com.lxj.xpopup.XPopup

/**
 * The param must be an XPopup.Builder. This only ever sets its destroy-on-dismiss flag to true.
 */
object EnableFlagSetter : ((Any?) -> Unit) {
    override fun invoke(param: Any?) {
        (param as XPopup.Builder).popupInfo.isDestroyOnDismiss = true
    }
}
