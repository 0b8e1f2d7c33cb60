/*
 * On each click, inverts the check state of the activity's secondCheckBox and then calls showPopup
 * on the filter popup, so every tap toggles the box and opens the popup.
 */
package app.equipment.list

import android.view.View
import com.mitara.base.ext.showPopup
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class CheckboxSelectorClickListener(
    private val activity: EquipmentListActivity,
    private val popupMenu: MoreFilterPop
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getBinding().secondCheckBox.isChecked = !activity.getBinding().secondCheckBox.isChecked
        popupMenu.showPopup()
    }
}
