/*
 * Popup dismissal listener that unchecks the fragment's person-in-charge checkbox; the fragment's
 * binding must still be non-null when dismissal happens.
 */
package app.order.aftersales.reddot.workorder

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment

class PersonInChargeDismissCallback(
    private val fragment: MeWorkOrderFragment
) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView?) {
        fragment.binding!!.checkboxPersonInCharge.isChecked = false
    }
}
