/*
 * Makes popup builders destroy their popup when it is dismissed.
 */
package app.customform.dc.association.view

import com.lxj.xpopup.XPopup

object SelectParamsFlagSetter : Function1<XPopup.Builder, Unit> {
    override fun invoke(p: XPopup.Builder) {
        p.popupInfo.isDestroyOnDismiss = true
    }
}
