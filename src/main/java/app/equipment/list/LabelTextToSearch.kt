/*
 * Copies secondSearchText's current text into firstSearchText and ignores the string argument, so
 * only the field's contents are copied.
 */
package app.equipment.list

import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class LabelTextToSearch(val activity: EquipmentListActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.requireBinding().firstSearchText.setText(
            activity.requireBinding().secondSearchText.text
        )
    }

}
