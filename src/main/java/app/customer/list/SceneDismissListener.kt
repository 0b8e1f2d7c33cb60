/*
 * Popup callback that unchecks the scene checkbox on the customer list screen whenever the popup
 * it is attached to is dismissed.
 */
package app.customer.list

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.customer.list.CustomerListActivity
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
class SceneDismissListener(private val activity: CustomerListActivity) : PopupShowListener() {

    override fun onDismiss(popupView: BasePopupView) {
        activity.bind.checkboxScene.isChecked = false
    }
}
