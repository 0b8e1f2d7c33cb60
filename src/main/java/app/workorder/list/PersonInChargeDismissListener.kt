/*
 * Unchecks the person-in-charge checkbox on the work order manager screen each time the popup this
 * callback is attached to is dismissed.
 */
package app.workorder.list

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class PersonInChargeDismissListener(private val activity: WorkOrderManagerActivity) : com.lxj.xpopup.interfaces.SimpleCallback() {

    override fun onDismiss(p0: BasePopupView) {
        activity.bind.checkboxPersonInCharge.isChecked = false
    }

}
