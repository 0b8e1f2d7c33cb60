/*
 * Unchecks the sort checkbox when the sort popup is dismissed, so the checkbox goes back to its
 * closed state.
 */
package app.order.cost.listener

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

class SortPopupDismissListener(private val activity: ServiceOrderManagerActivity) :
    PopupShowListener() {

    override fun onDismiss(popupView: BasePopupView) {
        with(activity.bind.checkboxSort) {
            isChecked = false
        }
    }
}
