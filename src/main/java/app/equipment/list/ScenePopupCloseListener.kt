package app.equipment.list

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import o0000OO.OooOOo.OooO0O0.OooOOOO.OooO0o

// Popup callback that clears the scene checkbox.
class ScenePopupCloseListener(
    val activity: EquipmentListActivity
) : OooO0o() {
    /**
     * Invoked through the popup listener. Unchecking returns the scene checkbox to its unselected
     * state.
     */
    override fun OooO0o(popupView: BasePopupView?) {
        activity.requireBinding().firstCheckBox.isChecked = false
    }

}
