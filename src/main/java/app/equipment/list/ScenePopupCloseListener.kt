/*
 * The checkbox that opened the popup is unchecked once the popup reports dismissal, so its checked
 * state lasts only while the popup is shown.
 */
package app.equipment.list

import com.lxj.xpopup.core.BasePopupView
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import com.lxj.xpopup.interfaces.SimpleCallback

// Popup callback that clears the scene checkbox.
class ScenePopupCloseListener(
    val activity: EquipmentListActivity
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        activity.requireBinding().firstCheckBox.isChecked = false
    }

}
