/*
 * Copies firstSearchText into secondSearchText as it changes, but only while firstSearchText is
 * being edited, so text set there by code is not mirrored.
 */
package app.equipment.list

import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import app.ui.input.SimpleTextWatcher

class EquipmentSearchTextWatcher(
    private val activity: EquipmentListActivity
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        activity.getBinding().apply {
            if (firstSearchText.isEditing()) {
                secondSearchText.setText(firstSearchText.text)
            }
        }
    }
}
