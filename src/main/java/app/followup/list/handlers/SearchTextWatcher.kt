/*
 * Mirrors typing from searchView into searchTitleEdit on each text change, the counterpart of
 * ClearTextWatcher.
 */
package app.followup.list.handlers

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity
import com.mitara.slms.view.search.EditSearchText

class SearchTextWatcher(
    val searchView: EditSearchText,
    val activity: AllFollowUpRecordsActivity
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text changes made while searchView does not report editing are not copied.
        if (searchView.isEditing()) {
            //实时显示搜索内容到搜索框
            activity.vb.searchTitleEdit.setText(s.toString())
        }
    }
}
