/*
 * Ignores its argument and copies searchEdit's current text into searchTitleEdit, the reverse of
 * ResetSearchCallback.
 */
package app.followup.list.handlers

import com.mitara.slms.ui.followUpRecords.AllFollowUpRecordsActivity

class SearchInputCallback (
    private val activity: AllFollowUpRecordsActivity
) : Function1<String?,Unit>{
    override fun invoke(it: String?) {
        //实时显示搜索内容到搜索框
        activity.vb.searchTitleEdit.setText(activity.vb.searchEdit.text)
    }
}
