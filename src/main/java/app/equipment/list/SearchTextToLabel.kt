/*
 * Copies firstSearchText's current text into secondSearchText, the reverse of LabelTextToSearch,
 * and ignores the string argument.
 */
package app.equipment.list

import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class SearchTextToLabel(val activity: EquipmentListActivity) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        activity.requireBinding().secondSearchText.setText(
            activity.requireBinding().firstSearchText.text
        )
    }

}
