/*
 * Works like FilterSearchWatcher in the other direction: it copies the main search field into the
 * second one only while the main field reports editing, so updates made by code are not echoed
 * back.
 */
package app.workorder.list.data

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class WorkOrderSearchWatcher(private val activity : WorkOrderManagerActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        if (activity.bind.searchText.isEditing()){
            activity.bind.secondSearchText.setText(activity.bind.searchText.text)
        }
    }
}
