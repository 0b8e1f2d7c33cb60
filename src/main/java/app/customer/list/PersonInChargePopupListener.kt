/*
 * A popup callback that reacts only to dismissal, unchecking the person-in-charge checkbox whether
 * or not anything was chosen.
 */
package app.customer.list

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.customer.list.CustomerListActivity

class PersonInChargePopupListener(private val activity: CustomerListActivity) : PopupShowListener() {

    override fun onDismiss(popupView: BasePopupView?) {
        activity.bind.checkboxPersonInCharge.setChecked(false)
    }
}
