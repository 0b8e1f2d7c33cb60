/*
 * Popup callback that unchecks the list screen's scene checkbox when the popup is dismissed. Only
 * onDismiss is overridden, so other popup events keep the base behaviour.
 */
package app.branelix.customform.list.handlers

import com.lxj.xpopup.interfaces.SimpleCallback as PopupShowListener
import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

/**
 * Handles scene popup dismiss events.
 */
class ScenePopupDismissListener(
    private val activity: CustomFormListActivity
) : PopupShowListener() {

    override fun onDismiss(popupView: BasePopupView?) {
        val box = activity.bind.checkboxScene
        box.isChecked = false
    }
}
