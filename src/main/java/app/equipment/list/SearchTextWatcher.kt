package app.equipment.list

import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import app.ui.input.SimpleTextWatcher

class SearchTextWatcher(val activity: EquipmentListActivity) : SimpleTextWatcher() {
    /**
     * Reads labelText directly rather than the changed text passed in.
     */
    override fun onTextChanged(outText: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(outText, start, before, count)
        // Mirror the label field into the search field only while it is being edited.
        if (activity.requireBinding().secondSearchText.isEditing()) {
            activity.requireBinding().firstSearchText.setText(
                activity.requireBinding().secondSearchText.text
            )
        }
    }

}
