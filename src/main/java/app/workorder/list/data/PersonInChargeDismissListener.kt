/*
 * Unchecks the person-in-charge checkbox whenever its dropdown popup is dismissed, so the checkbox
 * shows the dropdown as closed however the popup was closed.
 */
package app.workorder.list.data

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
/**
 * 负责人下拉浮窗 dismiss listener - onDismiss(BasePopupView) checkboxPersonInCharge.isChecked=false
 */
internal class PersonInChargeDismissListener(
    private val activity: WorkOrderManagerActivity
) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView?) {
        // This is the only effect of a dismissal; the chosen value and the list are left unchanged
        // here.
        activity.bind.checkboxPersonInCharge.isChecked = false
    }
}
