/*
 * Dismissal listener for the sort popup that unchecks the fragment's sort checkbox; the fragment's
 * binding must still be non-null.
 */
package app.order.aftersales.reddot.workorder

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment

class SortDismissCallback(
    private val fragment: MeWorkOrderFragment
) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView?) {
        fragment.binding!!.checkboxSort.isChecked = false
    }
}
