/*
 * Unchecks the scene checkbox whenever the scene popup is dismissed, so the checkbox shows the
 * dropdown as closed, whichever way the popup was closed.
 */
package app.workorder.list.data

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity
import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
/**
 * 场景下拉浮窗 dismiss listener - onDismiss(BasePopupView) checkboxScene.isChecked=false
 */
internal class SceneDismissListener(
    private val activity: WorkOrderManagerActivity
) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView?) {
        // This is the only effect of a dismissal; the list is not refreshed here.
        activity.bind.checkboxScene.isChecked = false
    }
}
