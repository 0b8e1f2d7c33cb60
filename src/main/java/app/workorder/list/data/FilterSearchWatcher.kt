/*
 * Copies the second search field into the main one, but only while the second field reports
 * editing, so text set into it by code is not echoed back.
 */
package app.workorder.list.data

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

class FilterSearchWatcher(private val activity : WorkOrderManagerActivity) : SimpleTextWatcher() {
    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        super.onTextChanged(sequence, p1, p2, p3)
        if (activity.bind.secondSearchText.isEditing()){
            activity.bind.searchText.setText(activity.bind.secondSearchText.text)
        }
    }
}
