/*
 * Unchecks the activity's person-in-charge checkbox whenever resetCheckBox is called. It ignores
 * the popup view passed in, even when that view is null.
 */
package app.branelix.melsatro.popup

import app.popup.callback.PopupCallback
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class PersonInChargeResetListener(private val activity: MelsaTroListActivity) :
    PopupCallback() {
    override fun resetCheckBox(popupView: BasePopupView?) {
        activity.bind.checkboxPersonInCharge.isChecked = false
    }
}
