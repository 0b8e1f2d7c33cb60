/*
 * Mirrors typing from searchView into the activity's searchEdit field on each text change.
 */
package app.followup.list.handlers

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.view.search.EditSearchText

class ClearTextWatcher(
    val searchView: EditSearchText,
    val activity: AllFollowUpRecordsActivity
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text changes made while searchView does not report editing are not copied.
        if (searchView.isEditing()) {
            //实时显示搜索内容到搜索框
            activity.vb.searchEdit.setText(s.toString())
        }
    }
}
