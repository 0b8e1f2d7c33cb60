package app.workorder.list

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class PersonInChargeDismissListener(private val activity: WorkOrderManagerActivity) : o0000OO.OooOOo.OooO0O0.OooOOOO.OooO0o() {

    /**
     * Only unchecks the person-in-charge checkbox; the popup argument is not used.
     */
    override fun OooO0o(p0: BasePopupView) {
        activity.bind.checkboxPersonInCharge.isChecked = false
    }

}
