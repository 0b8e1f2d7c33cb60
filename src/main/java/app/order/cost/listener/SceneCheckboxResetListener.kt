/*
 * Popup callback that unchecks checkBox2 on the order list screen whenever the popup it is
 * attached to is dismissed.
 */
package app.order.cost.listener

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.order.serviceOrder.list.ServiceOrderManagerActivity

/**
 * 弹窗关闭回调
 */
class SceneCheckboxResetListener(
    private val activity: ServiceOrderManagerActivity
) : PopupShowListener() {
    override fun onDismiss(popupView: BasePopupView) {
        activity.bind.checkBox2.isChecked = false
    }
}
